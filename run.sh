#!/usr/bin/env bash
# The start command: starts the stand-in servers, the real Application and MainActivity under
# Robolectric, prints the texts on the screen and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx8g -Xss16m}"
mvn -B -q test -Dkotlin.compiler.daemon=false -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtest.redirect=false
