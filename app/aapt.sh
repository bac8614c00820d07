#!/usr/bin/env bash
# Links the app's res with the staged res of every library (android-libs/target/aar) into
# target/resources.ap_ for Robolectric, and writes one R.java per package, all with the same ids.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
res=() pkgs=()
for d in "$root"/android-libs/target/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
out="$app/target/generated-sources/r"
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out" -F "$app/target/resources.ap_"
