#!/usr/bin/env bash
# Starts the Security server stand-in on 127.0.0.1, runs the example client against it, and
# stops the server again, also when the example fails.
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
classpath="target/classes:target/test-classes:$(cat target/classpath.txt)"
iors=target/security-iors.properties
log=target/security-server.log
rm -f "$iors"

java -cp "$classpath" com.norvono.standin.SecurityServer "$iors" > "$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; wait $server 2>/dev/null || true' EXIT
for i in $(seq 1 300); do
    grep -q ready "$log" && break
    kill -0 $server 2>/dev/null || { cat "$log"; exit 1; }
    sleep 0.1
done
grep -q ready "$log" || { cat "$log"; echo "the server did not start" >&2; exit 1; }
head -1 "$log"

java -cp "$classpath" com.norvono.example.SecurityExample "$iors"
