#!/usr/bin/env bash
# Unpacks each AAR on the class path once (classes into target/classes, res kept for aapt), then
# runs Debian's aapt over src/main/res, the libraries' res and src/main/assets: it makes every R class
# (target/generated-sources/aapt) and the resource apk Robolectric reads (target/resources.ap_).
set -euo pipefail
cpfile=$1
target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
classes=$target/classes
mkdir -p "$aars" "$classes"
res_args=()
packages=()
IFS=":" read -r -a entries < "$cpfile" || true
for aar in "${entries[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
out=$target/generated-sources/aapt
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  --extra-packages "$extra" \
  -J "$out" -F "$target/resources.ap_"
