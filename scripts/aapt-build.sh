#!/bin/sh
# usage: aapt-build.sh <dir of *.aar> <src/main (AndroidManifest.xml + res/)> <committed R.java> <out dir>
# Builds <out>/resources.ap_ and <out>/gen/**/R.java with Debian's aapt v1 and copies the manifest
# to <out>/AndroidManifest.xml (Robolectric reads both through test_config.properties).
set -e
aars=$1; main=$2; rjava=$3; out=$4; here=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$out"; mkdir -p "$out/aar" "$out/gen"
# 1. explode the AARs (res/, manifest, R.txt, classes.jar to find the packages that read R)
for a in "$aars"/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$out/aar/$n"
  unzip -q -o "$a" 'res/*' AndroidManifest.xml R.txt classes.jar -d "$out/aar/$n" 2>/dev/null || true
done
# 2. make the AAR res digestible for aapt v1
"$here/filter-res.sh" "$out/aar"
# 3. stage the app res (navigation/ -> xml/ + alias, @+id declarations, public.xml from R.java)
"$here/stage-app-res.sh" "$main/res" "$out/app-res" "$rjava"
cp "$main/AndroidManifest.xml" "$out/AndroidManifest.xml"
# 4. one aapt call: app res first (wins), then every AAR res as overlay; R classes for the
#    app package and for each library package whose classes reference <pkg>.R
S=""; for d in "$out"/aar/*/; do [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S="$S -S ${d}res"; done
PK=$(for j in "$out"/aar/*/classes.jar; do [ -f "$j" ] && unzip -p "$j"; done | grep -aoE '[A-Za-z][A-Za-z0-9_/]*/R\$[a-z]+' \
     | sed -E 's#/R\$[a-z]+$##' | sort -u | grep -vx android | tr / . | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$out/AndroidManifest.xml" -I $FW \
  -S "$out/app-res" $S $( [ -d "$main/assets" ] && echo "-A $main/assets") \
  --extra-packages "$PK" \
  -J "$out/gen" \
  -F "$out/resources.ap_" 2>&1 | grep -v "has no default translation" || true
[ -f "$out/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# 5. core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar, dropped in step 2: alias it
grep -rl 'ColorStateListItem_lStar' "$out/gen" | xargs -r grep -L 'ColorStateListItem_android_lStar' | xargs -r sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
