#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes into target/classes (this
# module's jar; test-only AARs into target/test-libs), their res/ and manifests into
# target/aar/<name>/ for aapt, with the edits that aapt v1 needs.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar test-libs && mkdir -p aar classes test-libs
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  d=aar/$n
  out=classes
  case "$n" in monitor-*) out=test-libs ;; esac
  mkdir -p "$d"
  unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  rm -rf "$d/classes.jar" "$d/libs"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#(<attr name="android:[^"]*")( format="[^"]*")#\1#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
rm -f classes/META-INF/MANIFEST.MF test-libs/META-INF/MANIFEST.MF
