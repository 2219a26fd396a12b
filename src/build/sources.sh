#!/usr/bin/env bash
# Copies src/main/java, less each path that left-out.txt lists, and stubs/ (but its driver/, a test source)
# into one source folder for kotlinc and javac. Args: <project root> <out dir>
set -euo pipefail
root=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/left-out.txt" | while read -r p; do
  [ -n "$p" ] && rm -rf "$out/${p#src/main/java/}"
done
(cd "$root/stubs" && find . -path ./driver -prune -o \( -name '*.kt' -o -name '*.java' \) -print) | while read -r f; do
  mkdir -p "$out/$(dirname "$f")"; cp "$root/stubs/$f" "$out/$f"
done
