#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar, mends the library resources that Debian's aapt 1 rejects, runs aapt over
# the app's and the libraries' res/, and compiles aapt's R in place of the committed R.java files.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# The AARs: one folder each, res/ mended once
if [ ! -f $T/aar-x/.done ]; then
  rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes
  for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
  done
  python3 build/mend_res.py $T/aar-x
  touch $T/aar-x/.done
fi

# aapt: the app's resources first, then each library's as overlays
libs=() pkgs=()
for d in $T/aar-x/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done || true
rm -rf $T/src && mkdir -p $T/src
cp -r src/main/java/. stubs/. $T/src/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${libs[@]}" -J $T/src -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# androidx.core reads ColorStateListItem_android_lStar, an attr that aapt 1 had to drop
find $T/src -name R.java -exec grep -l 'ColorStateListItem_lStar' {} + | while read -r r; do
  v=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9x]*\);.*/\1/p' "$r" | head -n 1)
  sed -i "/int ColorStateListItem_lStar *=/a public static final int ColorStateListItem_android_lStar = $v;" "$r"
done || true

# Robolectric reads the resources from the packaged .ap_, and the manifest's receivers from its text
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=rk.android.app.bigicons\n' \
  "$(pwd)/$T/resources.ap_" "$(pwd)/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties

# Test data: a small icon pack, packaged as an installed app's apk would be
mkdir -p $T/test-classes
aapt package -f -M src/test/iconpack/AndroidManifest.xml -I $FRAMEWORK -S src/test/iconpack/res \
  -F $T/test-classes/iconpack.apk
