#!/usr/bin/env python3
"""Brings first-commit files into the build: tries to compile the candidates (default: every
file on build/compile-exclude.txt; or the paths given as arguments, relative to src/main/java),
drops each file that fails from the try, and repeats until the build passes. Writes the new
build/compile-exclude.txt (only ever shrinks it). Run from the project root.
Usage: fixpoint.py [--max-rounds N] [path-or-dir-prefix ...]"""
import os, re, subprocess, sys

ROOT = os.getcwd()
EXCL = os.path.join(ROOT, "build/compile-exclude.txt")
args = sys.argv[1:]
rounds = 25
if args[:1] == ["--max-rounds"]:
    rounds = int(args[1]); args = args[2:]
orig = [l.strip() for l in open(EXCL) if l.strip()]
if args:
    cand = [p for p in orig if any(p == a or p.startswith(a.rstrip("/") + "/") for a in args)]
else:
    cand = list(orig)
# Second copies of library classes: they compile, but the class must stand once (see README).
keep_out = {"com/arkivanov/decompose/router/children/ChildNavState$Status.java",
            "serialization/CompositeDecoder.java", "serialization/CompositeEncoder.java",
            "serialization/Decoder.java", "serialization/Encoder.java",
            "androidx/compose/foundation/a_2.java", "androidx/compose/foundation/d_2.java"}
trying = set(cand) - keep_out
print(f"{len(trying)} candidates", flush=True)
pat_kt = re.compile(r"^e: file://(\S+?\.kt):\d+")
pat_java = re.compile(r"^\[ERROR\] (\S+?\.java):\[\d+")
pat_kt2 = re.compile(r"^\[ERROR\] (?:file://)?(\S+?\.kt):\d+")
for r in range(rounds):
    excl = [p for p in orig if p not in trying]
    with open(EXCL, "w") as f:
        f.write("".join(p + "\n" for p in excl))
    env = dict(os.environ)
    env.setdefault("MAVEN_OPTS", "-Xmx5g")
    proc = subprocess.run(["mvn", "-B", "compile"], cwd=ROOT, capture_output=True, text=True, env=env)
    out = proc.stdout + proc.stderr
    open("/tmp/fixpoint-%d.log" % os.getpid(), "w").write(out)
    if proc.returncode == 0:
        print(f"round {r}: build passes with {len(trying)} files brought in", flush=True)
        break
    bad = set()
    sel = os.path.join(ROOT, "target/selected-src") + "/"
    for line in out.splitlines():
        m = pat_kt.match(line) or pat_java.match(line) or pat_kt2.match(line)
        if m and m.group(1).startswith(sel):
            bad.add(m.group(1)[len(sel):])
    bad &= trying
    if not bad:
        print(f"round {r}: build fails with no candidate file to blame; see /tmp/fixpoint-{os.getpid()}.log", flush=True)
        trying = set()
        excl = list(orig)
        with open(EXCL, "w") as f:
            f.write("".join(p + "\n" for p in excl))
        break
    trying -= bad
    print(f"round {r}: {len(bad)} failing, {len(trying)} left", flush=True)
else:
    print("ran out of rounds; restoring the list", flush=True)
    with open(EXCL, "w") as f:
        f.write("".join(p + "\n" for p in orig))
