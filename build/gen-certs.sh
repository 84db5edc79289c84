#!/usr/bin/env bash
# TLS material of the stand-in backend (stubs/server), made at build time, never committed.
# Usage: bash build/gen-certs.sh OUTDIR -> OUTDIR/server.p12 (key + certificate for the backend hosts),
# OUTDIR/truststore.p12 (the certificate; the app JVM's javax.net.ssl.trustStore), OUTDIR/standin.crt (for curl)
set -euo pipefail
out=$1; pw=changeit
if [ -f "$out/server.p12" ] && [ -f "$out/truststore.p12" ]; then exit 0; fi
mkdir -p "$out"; rm -f "$out/server.p12" "$out/truststore.p12" "$out/standin.crt"
san="dns:api.uat.example,dns:api.dev.example,dns:api.h5host.example,dns:*.uat.example,dns:*.dev.example,dns:*.h5host.example"
san="$san,dns:*.qiniup.com,dns:*.qbox.me,dns:*.qiniu.com,dns:*.qiniuapi.com"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.uat.example" \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$out/server.p12" -storepass "$pw" -keypass "$pw"
keytool -exportcert -rfc -alias standin -keystore "$out/server.p12" -storepass "$pw" -file "$out/standin.crt"
keytool -importcert -noprompt -alias standin -file "$out/standin.crt" -storetype PKCS12 -keystore "$out/truststore.p12" -storepass "$pw"
