#!/bin/sh
# Packs the Android resources with Debian's aapt: the app's own (src/main/res) and those of the
# AARs that carry resources (AppCompat's themes among them), each AAR's R class written with the
# same ids (--extra-packages), as the Android build does. Usage: sh build/resources.sh AAR_DIR
# Debian's aapt is aapt1 against the API 29 framework: the AARs' <id name="x"/> is written as
# <item type="id" name="x"/>, and the one newer framework attribute (android:lStar) is left out.
set -e
aars=$1
out=target/aar-res
rm -rf $out
mkdir -p $out target/generated-sources/r src/main/assets
S=""
P=""
for a in "$aars"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar)
    unzip -qo "$a" 'res/*' -d $out/$n 2>/dev/null || continue
    v=$out/$n/res/values/values.xml
    if [ ! -f $v ] || [ "$(grep -c '<[a-z]' $v)" -le 1 ]; then rm -rf $out/$n; continue; fi
    find $out/$n/res -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#' -e '/<attr name="android:lStar"/d' {} +
    S="$S -S $out/$n/res"
    P="$P:$(unzip -p "$a" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p')"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app-resources.apk \
    ${P:+--extra-packages ${P#:}}
