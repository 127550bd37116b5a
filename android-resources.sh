#!/usr/bin/env bash
# Called by the Maven build (antrun, generate-sources) with two ':'-separated lists of AAR files:
# the compile-scope ones and the test-scope ones. Expands each AAR into its own folder, puts its
# classes on the class path, makes R with Debian's aapt for the app and every library package, and
# writes the test_config.properties that Robolectric reads.
set -euo pipefail

main_aars=$1
test_aars=$2
target=$PWD/target
expanded=$target/aar

rm -rf "$expanded"
mkdir -p "$expanded" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=
expand() {
  local aar=$1 classes=$2
  local dir=$expanded/$(echo "$aar" | md5sum | cut -c1-12)-$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
  fi
}

IFS=: read -ra aars <<< "$main_aars"
for aar in "${aars[@]}"; do
  expand "$aar" "$target/classes"
done
for dir in "$expanded"/*/; do
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  packages=${packages:+$packages:}$package
done

IFS=: read -ra aars <<< "$test_aars"
for aar in "${aars[@]}"; do
  expand "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.quasadex.mapwalker.android
EOF
