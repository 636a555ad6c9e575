/*
 * Builds and pushes the home-screen tile widget views. updateWidget loads the saved Tile for a
 * widget id and gets its preview RemoteViews from TilesUtils. It then sets which icon, badge,
 * clock or calendar views show, attaches a tap action parsed from the tile's URI, and hands the
 * result to the AppWidgetManager. refreshWidget sends the update broadcast with every placed
 * TileWidget id. addWidgetToHome saves a tile and asks the launcher to pin a new widget that shows
 * its preview.
 */
package rk.android.app.bigicons.util;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.net.URISyntaxException;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.constant.Constants;
import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.manager.PreferenceManager;
import rk.android.app.bigicons.widget.TileWidget;

public class WidgetUtils {

    //Update the widget views for the stored tile
    public static void updateWidget(Context context , AppWidgetManager manager , int appWidgetId){

        //Preference Manager
        PreferenceManager preferenceManager = new PreferenceManager(context);

        // The preview and the tile are both looked up by this widget id. If either is null,
        // nothing is pushed and the widget keeps whatever views it already shows.
        RemoteViews remoteView = TilesUtils.getPreview(context , Serialization.getTile(context, appWidgetId) , appWidgetId);
        Tile tile = Serialization.getTile(context, appWidgetId);

        if(tile!=null && remoteView!=null){

            // Tiles whose package matches the stored clock or calendar package skip these icon and
            // notification toggles, and only get the clock or calendar view made visible below.
            // Example: a tile with notification text and hideIcon false shows icon_small and the
            // text, and hides icon_f.
            if(!preferenceManager.getClock().equals(tile.packageName) && !preferenceManager.getCalendar().equals(tile.packageName)){
                if(tile.notification!=null){
                    remoteView.setViewVisibility(R.id.icon_f , View.GONE);
                    if(!tile.hideIcon) {
                        remoteView.setViewVisibility(R.id.icon_small, View.VISIBLE);
                    }
                    else {
                        remoteView.setViewVisibility(R.id.icon_small, View.GONE);
                    }
                    remoteView.setViewVisibility(R.id.notification , View.VISIBLE);
                    remoteView.setTextViewText(R.id.notification , tile.notification);
                }else {
                    if(!tile.hideIcon) {
                        remoteView.setViewVisibility(R.id.icon_f, View.VISIBLE);
                    }else {
                        remoteView.setViewVisibility(R.id.icon_f, View.GONE);
                    }
                    remoteView.setViewVisibility(R.id.icon_small, View.GONE);
                    remoteView.setViewVisibility(R.id.notification, View.GONE);
                }
            }

            if(preferenceManager.getClock().equals(tile.packageName)){
                remoteView.setViewVisibility(R.id.clock , View.VISIBLE);
            }

            if(preferenceManager.getCalendar().equals(tile.packageName)){
                remoteView.setViewVisibility(R.id.calendar , View.VISIBLE);
            }

            try {
                // If tile.URI fails to parse, the stack trace is printed and no tap action is
                // attached, but the update below still goes through.
                remoteView.setOnClickPendingIntent(R.id.background , PendingIntent.getActivity(context, 0, Intent.parseUri(tile.URI , 0) , PendingIntent.FLAG_IMMUTABLE));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            manager.updateAppWidget(appWidgetId , remoteView);
        }
    }

    public static void refreshWidget(Context context){
        Toast.makeText(context,context.getString(R.string.message_refresh),Toast.LENGTH_SHORT).show();

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, TileWidget.class);
        // These are the ids of all placed TileWidget instances. The broadcast below sends the
        // standard update action with these ids to TileWidget, so every instance is asked to
        // refresh at once.
        int[] ids = widgetManager.getAppWidgetIds(componentName);

        Intent updateWidget = new Intent(context, TileWidget.class);
        updateWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(updateWidget);
    }

    //Add Tile to home screen
    public static void addWidgetToHome(Context context , Tile tile){

        ComponentName myProvider = new ComponentName(context, TileWidget.class);

        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);

        // The tile is saved before the pin request is made. The preview below uses
        // Constants.PLACEHOLDER_ID because no widget id exists yet.
        Serialization.saveTile(context ,tile);

        Bundle myExtras = new Bundle();
        myExtras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, TilesUtils.getPreview(context , tile ,Constants.PLACEHOLDER_ID));

        // If the launcher cannot pin widgets, the method ends here with the tile already saved.
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            appWidgetManager.requestPinAppWidget(myProvider, myExtras, null);
        }
    }

}
