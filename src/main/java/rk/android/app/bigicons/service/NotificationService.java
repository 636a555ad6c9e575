/*
 * Listens for posted and removed status-bar notifications and mirrors them onto tile widgets. For
 * every TileWidget id it loads the saved Tile, and if that tile opted into notifications and
 * belongs to the notifying package, it stores the notification text, or null on removal. It then
 * saves the tile and redraws that widget. onCreate must run first, because both callbacks use the
 * context and widget manager it sets.
 */
package rk.android.app.bigicons.service;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.util.TilesUtils;
import rk.android.app.bigicons.util.WidgetUtils;
import rk.android.app.bigicons.widget.TileWidget;

public class NotificationService extends NotificationListenerService {
    Context context;
    AppWidgetManager appWidgetManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        appWidgetManager = AppWidgetManager.getInstance(context);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {

        super.onNotificationRemoved(sbn, rankingMap);

        // Scans every placed TileWidget; the null check skips any id that has no saved tile.
        int[] appWidgetIDs = appWidgetManager.getAppWidgetIds(new ComponentName(getApplication(), TileWidget.class));
        for (int id : appWidgetIDs) {
            Tile tile = Serialization.getTile(context, id);
            if (tile != null && tile.showNotification && tile.packageName.equals(sbn.getPackageName())) {
                // Passing a null title clears the text stored for that tile.
                updateTile(tile, null, id);
            }
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        super.onNotificationPosted(sbn);

        int[] appWidgetIDs = appWidgetManager.getAppWidgetIds(new ComponentName(getApplication(), TileWidget.class));
        for (int id : appWidgetIDs) {
            Tile tile = Serialization.getTile(context, id);
            if (tile != null && tile.showNotification && tile.packageName.equals(sbn.getPackageName())) {
                // getTitle returns null unless the notification has both a title and a text, so
                // such a notification also clears the tile's text.
                updateTile(tile, TilesUtils.getTitle(sbn), id);
            }
        }
    }

    /**
     * The tile is saved before WidgetUtils redraws the widget, and when several widgets show the
     * same package, each one is updated in turn by the loops above.
     */
    private void updateTile(Tile tile, String title, int widgetId) {
        tile.notification = title;
        Serialization.saveTile(context, tile);
        WidgetUtils.updateWidget(context, appWidgetManager, widgetId);
    }
}
