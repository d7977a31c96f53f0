#!/bin/sh
# Run by Maven before compiling (pom.xml, exec-maven-plugin): unpacks the AARs that
# maven-dependency-plugin copied into target/aars. Their classes go into target/classes, jetified
# by Jetify.java (the test-only ones into target/test-libs); their res/ folders and the app's are
# linked by Debian's aapt into the R classes and the resource table, which Robolectric finds
# through com/android/tools/test_config.properties on the test class path.
set -e
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/classes" "$T/test-libs" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S="-S $B/src/main/res"
# stark.common.api: the bindings read its R.id.tvTitle.
P=stark.common.api
for a in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$a" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        # aapt1 rejects <id name="x"/>.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item name="\1" type="id"/>|g' {} +
        S="$S -S $d/res"
        P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" "$B/build/Jetify.java" "$T/classes" "$T"/aar/*/classes.jar
for a in "$T"/test-aars/*.aar; do
    unzip -p "$a" classes.jar > "$T/test-libs.jar" && unzip -qo "$T/test-libs.jar" -d "$T/test-libs"
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" $S \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$P" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=csxm.xmyyzs.shhfk
END
