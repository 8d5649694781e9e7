#!/usr/bin/env bash
# Android build step that Maven calls in generate-sources (see README):
# unpacks each AAR's classes into target/classes, compiles the resources with Debian's aapt into
# target/valvavex.ap_ and R.java, and writes the files Robolectric reads from the test classpath.
# $1: the android-all jar Maven resolved.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/aar-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=ua.telmevel.novapaymobile
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    work="$t/aar-res/$name"
    mkdir -p "$work"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' AndroidManifest.xml R.txt 'res/*' -d "$work" 2>/dev/null || true
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    if [ -d "$work/res" ]; then
        # aapt 1 reads neither aapt2's <id name=".."/> nor the API 31 attribute android:lStar.
        find "$work/res" -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
            -e 's|android:lStar=|app:lStar=|g' {} +
        res_args+=(-S "$work/res")
    fi
    if [ -s "$work/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)"
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$packages" -F "$t/valvavex.ap_"

here=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$t/valvavex.ap_
android_custom_package=com.valvavex
EOF
echo "org.robolectric\\:android-all\\:15-robolectric-14663667-2=$1" > "$t/test-classes/robolectric-deps.properties"
