package rk.android.app.bigicons.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import rk.android.app.bigicons.util.WidgetUtils;

/**
 * The home-screen tile widget; each widget id draws the tile stored under it.
 */
public class TileWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is drawn on its own from its own stored tile. An empty array draws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUtils.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
