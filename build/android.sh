#!/usr/bin/env bash
# Android build steps that Maven has no plug-in for: unpacks the AARs (classes into target/classes,
# resources beside them), copies the sources that compile (src/main/java less build/out-list.txt),
# links the resources with aapt into R and resources.ap_, and writes Robolectric's test config.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
gen=$target/generated-sources
mkdir -p "$target/classes" "$target/aar-res" "$gen"

packages=()
res_args=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar-res/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Debian's aapt reads ids only in their older form, <item type="id" .../>.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" 
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Sources that compile: everything but the out-list (first-commit files that do not compile yet,
# and stand-ins, named with their stubs/ prefix, that need one of those files).
rm -rf "$gen/app" "$gen/stubs"
cp -al "$root/src/main/java" "$gen/app"
cp -al "$root/stubs" "$gen/stubs"
{ grep -v -e '^\s*#' -e '^\s*$' -e '^stubs/' "$root/build/out-list.txt" || true; } | (cd "$gen/app" && xargs -r rm -rf --)
{ grep '^stubs/' "$root/build/out-list.txt" || true; } | sed 's|^stubs/||' | (cd "$gen/stubs" && xargs -r rm -rf --)

# R for the app and every library package.
rm -rf "$gen/r"; mkdir -p "$gen/r"
# The first commit's own packages that import an R of their own name.
packages+=(com.webank.facelight com.bytedance.applog com.umeng.umcrash)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  --extra-packages "$extra" \
  -J "$gen/r" -F "$target/resources.ap_"

# Robolectric finds the manifest and the linked resources through this file.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.dravovel.mobileirdc
PROPS
