/*
 * Reads launcher icon packs installed on the device. It finds the packages that answer the ADW or
 * GO launcher theme intents, then parses each pack's appfilter and drawable XML, taken from its
 * compiled xml resources or else from its assets, either to list all icons or to find the one
 * mapped to an app's launch component. All methods are static and keep no state, so each call
 * opens the pack's resources again and parses the XML from the start. getIconObject wraps a
 * resolved drawable id for loadIcons. A missing package or bad XML is printed, and the method
 * returns an empty or partial list, null, or INVALID_ICON instead of throwing.
 */
package rk.android.app.bigicons.helper.icon;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import rk.android.app.bigicons.constant.Constants;

public class IconPackHelper {

    /**
     * Merges the activities for both theme intents, sorts them by display label and keeps each
     * package name once. A package that declares both intents, or several activities, shows up
     * only at the position of its first entry after sorting.
     */
    public static List<String> getIconPacks(@NonNull PackageManager packageManager) {
        List<String> packs = new ArrayList<>();
        List<ResolveInfo> adwIntent = packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"),
                PackageManager.GET_META_DATA);
        List<ResolveInfo> goIntent = packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"),
                PackageManager.GET_META_DATA);
        // The merged list is a new ArrayList built from the ADW results, so the addAll and sort
        // below leave the lists returned by both queries unchanged.
        List<ResolveInfo> resIntent = new ArrayList<>(adwIntent);
        resIntent.addAll(goIntent);
        // DisplayNameComparator orders by the activity's loaded label, so a pack labelled "Alpha"
        // comes before one labelled "Zeta" whatever their package names are.
        resIntent.sort(new ResolveInfo.DisplayNameComparator(packageManager));
        for (ResolveInfo r : resIntent) {
            // Deduplication uses a linear contains scan, which keeps the sorted first-seen order;
            // its cost grows with the square of the number of matching activities.
            if (!packs.contains(r.activityInfo.packageName)) {
                packs.add(r.activityInfo.packageName);
            }
        }
        return packs;
    }

    /**
     * Collects every item with a drawable attribute from both XML files, keeps only names that
     * resolve to a drawable resource in the pack, and returns them sorted by name. The list is
     * empty when the package is missing or neither file exists.
     */
    public static List<IconObject> loadIcons(@NonNull PackageManager packageManager,
                                        @NonNull String packageName) {
        // Keyed by drawable name, so a drawable that appfilter lists for many apps, or that
        // appears in both files, yields one entry; a later put replaces the earlier object with an
        // equivalent one.
        Map<String, IconObject> iconMap = new HashMap<>();

        try {
            Resources res = packageManager.getResourcesForApplication(packageName);
            // getIdentifier returns 0 for a name it cannot find, which the > 0 checks below treat
            // as absent.
            int appFilterId = res.getIdentifier("appfilter", "xml", packageName);
            int drawableId = res.getIdentifier("drawable", "xml", packageName);
            // Falls back to the pack's assets when the xml resource is missing
            XmlPullParser parser = null;
            if (appFilterId > 0) parser = res.getXml(appFilterId);
            else {
                try {
                    // If appfilter.xml is also missing from the assets, open throws IOException,
                    // which is swallowed, so parser stays null and only the drawable list is read.
                    InputStream appFilterStream = res.getAssets().open("appfilter.xml");
                    XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                    xmlFactoryObject.setNamespaceAware(true);
                    parser = xmlFactoryObject.newPullParser();
                    // Only IOException is caught here; an XmlPullParserException from the factory
                    // or from setInput goes to the outer catch, which skips parsing of both files.
                    parser.setInput(appFilterStream, "utf-8");
                } catch (IOException ignored) {
                }
            }

            // Same lookup for the drawable list. A pack may have both files, either one, or
            // neither.
            XmlPullParser drawableParser = null;
            if (drawableId > 0) drawableParser = res.getXml(drawableId);
            else {
                try {
                    InputStream drawableStream = res.getAssets().open("drawable.xml");
                    XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                    xmlFactoryObject.setNamespaceAware(true);
                    drawableParser = xmlFactoryObject.newPullParser();
                    drawableParser.setInput(drawableStream, "utf-8");
                } catch (IOException ignored) {
                }
            }

            // The event type is tested before each next(), so the START_DOCUMENT event is seen
            // first and the tag reached by each next() is examined on the following pass; text and
            // end tags are simply stepped over.
            if (parser != null)
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                String name;
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    name = parser.getName();
                    if ("item".equals(name)) {
                        String drawable = null;
                        // If an item repeats the drawable attribute, the last value wins.
                        // Component attributes are ignored because the full list does not match
                        // apps.
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).equals("drawable"))
                                drawable = parser.getAttributeValue(i);
                        }

                        if (drawable != null) {
                            // Resolving the name as a "drawable" resource both checks that it
                            // exists and gives the id Icon.createWithResource needs. Names that do
                            // not resolve give 0 and are skipped.
                            int id = res.getIdentifier(drawable, "drawable", packageName);
                            if (id > 0) {
                                iconMap.put(drawable, getIconObject(drawable,id, packageName));
                            }
                        }
                    }
                }
                // A parse error thrown by next() ends both loops through the outer catch, but
                // icons already put in iconMap are still returned, because the list is built after
                // the try.
                parser.next();
            }

            // drawable.xml items go into the same map, so a name present in both files produces a
            // single entry.
            if (drawableParser != null)
                while (drawableParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    String name;
                    if (drawableParser.getEventType() == XmlPullParser.START_TAG) {
                        name = drawableParser.getName();
                        if (name.equals("item")) {
                            String drawable = null;
                            for (int i = 0; i < drawableParser.getAttributeCount(); i++) {
                                if (drawableParser.getAttributeName(i).equals("drawable"))
                                    drawable = drawableParser.getAttributeValue(i);
                            }

                            if (drawable != null) {
                                int id = res.getIdentifier(drawable, "drawable", packageName);
                                if (id > 0) {
                                    iconMap.put(drawable, getIconObject(drawable,id, packageName));
                                }
                            }
                        }
                    }
                    drawableParser.next();
                }
        } catch (PackageManager.NameNotFoundException | IOException | XmlPullParserException e) {
            // Only the stack trace is printed; execution continues below with whatever was
            // collected.
            e.printStackTrace();
        }

        List<IconObject> icons = new ArrayList<>(iconMap.values());
        // Comparing lowercased names mixes cases, so "Camera", "alarm" and "browser" sort as
        // alarm, browser, Camera. toLowerCase uses the default locale.
        icons.sort((icon, t1) -> icon.name.toLowerCase().compareTo(t1.name.toLowerCase()));
        return icons;
    }

    /**
     * Icon.createWithResource stores only the package name and id; the drawable itself is loaded
     * from the pack when the Icon is drawn.
     */
    public static IconObject getIconObject(String name,int id, String packageName){
        IconObject o = new IconObject();
        o.name = name;
        o.icon = Icon.createWithResource(packageName, id);
        return o;
    }

    /**
     * packageName is the icon pack to search and appPackageName is the app whose icon is wanted;
     * returns null when that app has no launch intent or the pack has no match.
     */
    @Nullable
    public static Icon loadIcon(@NonNull PackageManager packageManager,
                                @NonNull String packageName,
                                @NonNull String appPackageName) {
        // Apps without a launcher activity give a null intent, and the method then returns null
        // without opening the pack at all.
        Intent intent = packageManager.getLaunchIntentForPackage(appPackageName);
        if (intent != null) {
            // ComponentName.toString yields the "ComponentInfo{package/fully.qualified.Class}"
            // form used by appfilter component attributes. Matching is exact string equality, so a
            // short ".Class" form or any extra spacing in the pack does not match.
            String componentName = intent.getComponent().toString();
            try {
                Resources res = packageManager.getResourcesForApplication(packageName);
                int appFilterId = res.getIdentifier("appfilter", "xml", packageName);
                int drawableId = res.getIdentifier("drawable", "xml", packageName);
                XmlPullParser parser = null;
                if (appFilterId > 0) parser = res.getXml(appFilterId);
                else {
                    try {
                        InputStream appFilterStream = res.getAssets().open("appfilter.xml");
                        XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                        xmlFactoryObject.setNamespaceAware(true);
                        parser = xmlFactoryObject.newPullParser();
                        parser.setInput(appFilterStream, "utf-8");
                    } catch (IOException ignored) {
                    }
                }

                XmlPullParser drawableParser = null;
                if (drawableId > 0) drawableParser = res.getXml(drawableId);
                else {
                    try {
                        InputStream drawableStream = res.getAssets().open("drawable.xml");
                        XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                        xmlFactoryObject.setNamespaceAware(true);
                        drawableParser = xmlFactoryObject.newPullParser();
                        drawableParser.setInput(drawableStream, "utf-8");
                    } catch (IOException ignored) {
                    }
                }

                // appfilter is searched first; drawable.xml is consulted only if no appfilter item
                // names this component.
                if (parser != null)
                    while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        String name;
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            name = parser.getName();
                            if ("item".equals(name)) {
                                String component = null;
                                String drawable = null;
                                // Attributes are read by local name because the parser is
                                // namespace-aware. An item without a component attribute leaves
                                // component null, and equals(null) is false, so it never matches.
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).equals("component"))
                                        component = parser.getAttributeValue(i);
                                    else if (parser.getAttributeName(i).equals("drawable"))
                                        drawable = parser.getAttributeValue(i);
                                }

                                if (componentName.equals(component)) {
                                    // A missing drawable attribute is turned into id 0 so it takes
                                    // the same not-found path as a name that does not resolve.
                                    int id = drawable != null ? res.getIdentifier(drawable, "drawable", packageName) : 0;
                                    if (id > 0) {
                                        return Icon.createWithResource(packageName, id);
                                    }
                                    // The first matching item decides: if its drawable is missing
                                    // or does not resolve, this returns null at once without
                                    // trying later items or drawable.xml.
                                    return null;
                                }
                            }
                        }
                        parser.next();
                    }

                // drawable.xml items are matched by the same component rule. Items that only carry
                // a drawable attribute, which is enough for loadIcons, never match here.
                if (drawableParser != null)
                    while (drawableParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        String name;
                        if (drawableParser.getEventType() == XmlPullParser.START_TAG) {
                            name = drawableParser.getName();
                            if ("item".equals(name)) {
                                String component = null;
                                String drawable = null;
                                for (int i = 0; i < drawableParser.getAttributeCount(); i++) {
                                    if (drawableParser.getAttributeName(i).equals("component"))
                                        component = drawableParser.getAttributeValue(i);
                                    else if (drawableParser.getAttributeName(i).equals("drawable"))
                                        drawable = drawableParser.getAttributeValue(i);
                                }

                                if (componentName.equals(component)) {
                                    int id = drawable != null ? res.getIdentifier(drawable, "drawable", packageName) : 0;
                                    if (id > 0) {
                                        return Icon.createWithResource(packageName, id);
                                    }
                                    // As with appfilter, the first matching item decides the
                                    // result.
                                    return null;
                                }
                            }
                        }
                        drawableParser.next();
                    }
            } catch (PackageManager.NameNotFoundException | IOException | XmlPullParserException e) {
                // Any failure ends the search and falls through to the final return null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same lookup as loadIcon, but yields the drawable id within the pack, or INVALID_ICON when
     * there is none.
     */
    @DrawableRes
    public static int loadIconId(@NonNull PackageManager packageManager,
                       @NonNull String packageName,
                       @NonNull String appPackageName) {
        // Without a launch intent there is no component to match, so the method goes straight to
        // INVALID_ICON.
        Intent intent = packageManager.getLaunchIntentForPackage(appPackageName);
        if (intent != null) {
            // Same "ComponentInfo{package/Class}" string that loadIcon compares against each
            // item's component attribute.
            String componentName = intent.getComponent().toString();
            try {
                Resources res = packageManager.getResourcesForApplication(packageName);
                int appFilterId = res.getIdentifier("appfilter", "xml", packageName);
                int drawableId = res.getIdentifier("drawable", "xml", packageName);
                XmlPullParser parser = null;
                if (appFilterId > 0) parser = res.getXml(appFilterId);
                else {
                    try {
                        InputStream appFilterStream = res.getAssets().open("appfilter.xml");
                        XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                        xmlFactoryObject.setNamespaceAware(true);
                        parser = xmlFactoryObject.newPullParser();
                        parser.setInput(appFilterStream, "utf-8");
                    } catch (IOException ignored) {
                    }
                }

                XmlPullParser drawableParser = null;
                if (drawableId > 0) drawableParser = res.getXml(drawableId);
                else {
                    try {
                        InputStream drawableStream = res.getAssets().open("drawable.xml");
                        XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                        xmlFactoryObject.setNamespaceAware(true);
                        drawableParser = xmlFactoryObject.newPullParser();
                        drawableParser.setInput(drawableStream, "utf-8");
                    } catch (IOException ignored) {
                    }
                }

                // appfilter first, then drawable.xml, exactly as in loadIcon, so both methods pick
                // the same drawable for a given app.
                if (parser != null)
                    while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        String name;
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            name = parser.getName();
                            if ("item".equals(name)) {
                                String component = null;
                                String drawable = null;
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).equals("component"))
                                        component = parser.getAttributeValue(i);
                                    else if (parser.getAttributeName(i).equals("drawable"))
                                        drawable = parser.getAttributeValue(i);
                                }

                                if (componentName.equals(component)) {
                                    int id = drawable != null ? res.getIdentifier(drawable, "drawable", packageName) : 0;
                                    // INVALID_ICON is the not-found result, here and at the end;
                                    // callers must check for it before using the value as a
                                    // resource id.
                                    return id > 0 ? id : Constants.INVALID_ICON;
                                }
                            }
                        }
                        parser.next();
                    }

                // Reached only when no appfilter item matched the component, or appfilter could
                // not be opened.
                if (drawableParser != null)
                    while (drawableParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        String name;
                        if (drawableParser.getEventType() == XmlPullParser.START_TAG) {
                            name = drawableParser.getName();
                            if ("item".equals(name)) {
                                String component = null;
                                String drawable = null;
                                for (int i = 0; i < drawableParser.getAttributeCount(); i++) {
                                    if (drawableParser.getAttributeName(i).equals("component"))
                                        component = drawableParser.getAttributeValue(i);
                                    else if (drawableParser.getAttributeName(i).equals("drawable"))
                                        drawable = drawableParser.getAttributeValue(i);
                                }

                                if (componentName.equals(component)) {
                                    int id = drawable != null ? res.getIdentifier(drawable, "drawable", packageName) : 0;
                                    return id > 0 ? id : Constants.INVALID_ICON;
                                }
                            }
                        }
                        drawableParser.next();
                    }
            } catch (PackageManager.NameNotFoundException | IOException | XmlPullParserException e) {
                // Errors are printed and fall through to INVALID_ICON, so callers cannot tell a
                // failure from a pack that has no icon for the app.
                e.printStackTrace();
            }
        }
        return Constants.INVALID_ICON;
    }
}
