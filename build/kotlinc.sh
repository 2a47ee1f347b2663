#!/usr/bin/env bash
# Developer aid: compiles a few Kotlin or Java files against the project's class path, without the
# whole build. Usage: build/kotlinc.sh OUT_DIR FILE... (run `mvn -q generate-sources` once first).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
m2=$HOME/.m2/repository/org/jetbrains
k=2.1.21
out=$1; shift
cp="$root/target/classes:$(cat "$root/target/deps-cp.txt")"
java -Xmx3g -cp "$m2/kotlin/kotlin-compiler-embeddable/$k/kotlin-compiler-embeddable-$k.jar:$m2/kotlin/kotlin-daemon-embeddable/$k/kotlin-daemon-embeddable-$k.jar:$m2/kotlin/kotlin-stdlib/$k/kotlin-stdlib-$k.jar:$m2/kotlin/kotlin-script-runtime/$k/kotlin-script-runtime-$k.jar:$m2/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$(ls $m2/annotations/*/annotations-*.jar | tail -1)" \
  org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:ignore -Xjvm-default=all \
  -Xplugin="$root/target/kotlin-plugins/kotlin-parcelize-compiler.jar" \
  -cp "$cp" -d "$out" "$@"
