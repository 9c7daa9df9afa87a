#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Unpacks target/aars/*.aar (copied there by maven-dependency-plugin): classes.jar, libs/*.jar and the
   Kotlin module files go into target/classes, where the compilers and the tests find them.
2. Compiles every AAR's res/ and src/main/res with aapt2, and links them against Debian's framework-res
   (API 29) plus a small stub framework package holding the newer android.R entries that the libraries
   use, with their ids read from android-all. Ids named by the given R.java files are pinned.
3. Writes R classes for the library packages (each AAR's R.txt names, linked values) and compiles them
   into target/classes; packages that ship their own R.java keep it.
4. Writes com/android/tools/test_config.properties so Robolectric loads the linked resources.
5. Makes the parcelize compiler plugin loadable by kotlin-maven-plugin: the published jar is built
   for kotlin-compiler-embeddable (IntelliJ classes moved under org/jetbrains/kotlin/); the Maven
   plugin runs the plain kotlin-compiler, so those references are moved back.
"""
import struct
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
CLASSES = os.path.join(T, 'classes')
WORK = os.path.join(T, 'android')
APP_PACKAGE = 'com.example.health.tracker'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GIVEN_R = ['com/example/health/tracker/R.java', 'com/elrino/firstopen/R.java',
           'com/elrino/signature/R.java', 'com/android/billingclient/R.java']
# The billing client's raw and xml ids fall in type ids that the app uses for navigation and style:
# they can't be pinned beside the app's (none of its resources are shipped).
UNPINNED = {'com/android/billingclient/R.java'}
ANDROID_ALL = sys.argv[1]
STUB_TYPES = ['attr', 'color', 'dimen', 'drawable', 'id', 'integer', 'string', 'style']


def run(*cmd, check=True):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if check and p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:3]))
    return p


def unpack_aars():
    aars = {}
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(WORK, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        aars[name] = out
    stamp = os.path.join(CLASSES, '.aar-classes')
    if not os.path.exists(stamp):
        for out in aars.values():
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n == 'module-info.class' or n.endswith('/module-info.class'):
                            continue
                        if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                            continue
                        z.extract(n, CLASSES)
        open(stamp, 'w').close()
    return aars


def inline_macros(res):
    """aapt2 2.19 doesn't know <macro>: put each @macro/x's value in its place."""
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def compile_res(aars):
    flats = []
    for name, out in aars.items():
        res = os.path.join(out, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = os.path.join(WORK, 'flat', name + '.zip')
        if not os.path.exists(flat):
            os.makedirs(os.path.dirname(flat), exist_ok=True)
            inline_macros(res)
            run('aapt2', 'compile', '--dir', res, '-o', flat)
        flats.append(flat)
    app = os.path.join(WORK, 'flat', 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    run('aapt2', 'compile', '--dir', 'src/main/res', '-o', app)
    return flats + [app]


def given_ids():
    """name -> id of every resource that the given R.java files pin (styleables aside)."""
    ids = {}
    for rel in GIVEN_R:
        if rel in UNPINNED:
            continue
        cls = None
        for line in open(os.path.join('src/main/java', rel), encoding='utf-8'):
            m = re.search(r'class (\w+)', line)
            if m:
                cls = m.group(1)
                continue
            m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and cls not in (None, 'styleable'):
                ids['%s/%s' % (cls, m.group(1))] = int(m.group(2), 0)
    return ids


def framework_ids(types):
    """id of every android.R entry of these types, read from android-all."""
    ids = {}
    for t in types:
        out = run('javap', '-constants', '-classpath', ANDROID_ALL, 'android.R$' + t).stdout
        for m in re.finditer(r'static final int (\w+) = (-?\d+);', out):
            ids['%s/%s' % (t, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def build_stub(missing):
    """A framework package (id 0x01) holding the android.R entries that framework-res 29 lacks
    ([missing]: their ids by type/name)."""
    stub = os.path.join(WORK, 'stub')
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.join(stub, 'res', 'values'))
    open(os.path.join(stub, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    values, public = [], []
    for key in sorted(missing):
        t, n = key.split('/')
        if t == 'attr':
            values.append('<attr name="%s" format="reference|color|dimension|string|integer|float|boolean|fraction"/>' % n)
        elif t == 'color':
            values.append('<color name="%s">#ff808080</color>' % n)
        elif t == 'dimen':
            values.append('<dimen name="%s">0dp</dimen>' % n)
        elif t == 'string':
            values.append('<string name="%s"></string>' % n)
        elif t == 'style':
            values.append('<style name="%s"/>' % n)
        elif t == 'integer':
            values.append('<integer name="%s">0</integer>' % n)
        else:
            values.append('<item type="%s" name="%s"/>' % (t, n))
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, missing[key]))
    open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n%s\n</resources>\n' % '\n'.join(values))
    open(os.path.join(stub, 'res', 'values', 'public.xml'), 'w').write(
        '<resources>\n%s\n</resources>\n' % '\n'.join(public))
    apk = os.path.join(WORK, 'android-stub.apk')
    if os.path.exists(apk):
        os.remove(apk)
    run('aapt', 'package', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'),
        '-S', os.path.join(stub, 'res'), '-F', apk)
    return apk


def manifest():
    text = open('src/main/AndroidManifest.xml', encoding='utf-8').read()
    out = os.path.join(WORK, 'AndroidManifest.xml')
    open(out, 'w', encoding='utf-8').write(text.replace('${applicationId}', APP_PACKAGE))
    return out


def link(flats, man):
    ids = given_ids()
    stable = os.path.join(WORK, 'stable-ids.txt')
    with open(stable, 'w') as f:
        for k, v in sorted(ids.items()):
            if k.startswith('style/'):
                k = k.replace('_', '.')  # R.java spells a style's dots as underscores
            f.write('%s:%s = 0x%08x\n' % (APP_PACKAGE, k, v))
    dump = run('aapt', 'dump', 'resources', FRAMEWORK).stdout
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+)', dump))
    newer = {k: v for k, v in framework_ids(STUB_TYPES).items() if k not in have}
    apk = os.path.join(T, 'resources.ap_')
    rtxt = os.path.join(WORK, 'R.txt')
    cmd = ['aapt2', 'link', '-o', apk, '--manifest', man, '-I', FRAMEWORK, '-I', build_stub(newer),
           '--stable-ids', stable, '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '24', '--target-sdk-version', '34', '--output-text-symbols', rtxt]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for flat in flats:
        cmd += ['-R', flat]
    run(*cmd)
    linked = parse_rtxt(rtxt)
    for key, value in ids.items():
        t, n = key.split('/')
        if (t, n) in linked and int(linked[(t, n)][1], 0) != value:
            raise SystemExit('%s linked as %s, the given R.java says 0x%08x' % (key, linked[(t, n)][1], value))
    return rtxt


def parse_rtxt(path):
    values = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return values


def write_library_r(aars, rtxt):
    linked = parse_rtxt(rtxt)
    own = {rel[:-len('/R.java')].replace('/', '.') for rel in GIVEN_R}
    gen = os.path.join(WORK, 'r-src')
    shutil.rmtree(gen, ignore_errors=True)
    packages = {}
    for out in aars.values():
        m = os.path.join(out, 'AndroidManifest.xml')
        r = os.path.join(out, 'R.txt')
        if not os.path.exists(m) or not os.path.exists(r):
            continue
        pkg = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()).group(1)
        if pkg in own:
            continue
        packages.setdefault(pkg, set()).update(k for k in parse_rtxt(r))
    packages['com.ads.control'] = set(linked)  # the ads helper's sources name the app's resources
    files = []
    for pkg, keys in sorted(packages.items()):
        by_type = {}
        for t, n in sorted(keys):
            if (t, n) in linked:
                by_type.setdefault(t, []).append((n,) + linked[(t, n)])
        if not by_type:
            continue
        lines = ['package %s;' % pkg, 'public final class R {']
        for t, entries in sorted(by_type.items()):
            lines.append('  public static final class %s {' % t)
            for n, kind, v in entries:
                lines.append('    public static %s %s = %s;' % (kind, n, v))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(lines) + '\n')
        files.append(path)
    if files:
        run('javac', '-nowarn', '-d', CLASSES, *files)


def test_config(man):
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % man)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def unshade(src, dst):
    """Copies a jar, turning org/jetbrains/kotlin/com/intellij back into com/intellij in each class's
    constant pool."""
    old, new = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
             18: 4, 19: 2, 20: 2}
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                count = struct.unpack('>H', data[8:10])[0]
                out, i, slot = [data[:10]], 10, 1
                while slot < count:
                    tag = data[i]
                    if tag == 1:
                        n = struct.unpack('>H', data[i + 1:i + 3])[0]
                        text = data[i + 3:i + 3 + n].replace(old, new)
                        out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
                        i += 3 + n
                    else:
                        out.append(data[i:i + 1 + sizes[tag]])
                        i += 1 + sizes[tag]
                    slot += 2 if tag in (5, 6) else 1
                data = b''.join(out) + data[i:]
            zout.writestr(item, data)


def main():
    os.makedirs(WORK, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    aars = unpack_aars()
    flats = compile_res(aars)
    man = manifest()
    rtxt = link(flats, man)
    write_library_r(aars, rtxt)
    test_config(man)
    unshade(glob.glob(os.path.join(T, 'plugins', 'kotlin-parcelize-compiler-*.jar'))[0],
            os.path.join(WORK, 'parcelize-compiler.jar'))


main()
