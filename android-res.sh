#!/usr/bin/env bash
# Called by pom.xml in generate-sources, after Maven has copied the support aars to TARGET/aars.
# An aar holds a classes.jar and resources but no R class: this unpacks each aar, puts its classes
# into TARGET/classes (on the compile and test classpath; test-scope aars, from TARGET/test-aars,
# into TARGET/test-classes), and runs aapt once over the app's and every aar's resources, writing
# the R class of the app and of each aar's package, the resource package, and the
# test_config.properties through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")"
target=${1:-target}
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
# Test-scope aars (Robolectric's androidx.test) bring their classes alone, for the tests.
for aar in "$target"/test-aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" classes.jar -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
EOF
