// build/android.groovy - run by gmavenplus-plugin (goal execute, phase generate-sources).
// AARs -> unpack, filter res for aapt 1, aapt package, R classes, class path, Robolectric config.
import java.nio.file.*
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.*
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.model.Resource

def P = new Properties(); P.putAll(project.properties); P.putAll(session.userProperties)
File T = new File(project.build.directory), B = project.basedir
String aapt = P['android.aapt'] ?: 'aapt'
File fwApk = new File(P['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk')
int maxApi = (P['android.maxResApi'] ?: '29') as int
File manifest = new File(B, 'src/main/AndroidManifest.xml'), appRes = new File(B, 'src/main/res')
File aarRoot = new File(T, 'aar'), out = new File(T, 'aapt'), gen = new File(T, 'generated-sources/aapt')
File apk = new File(out, 'resources.ap_'), assets = new File(out, 'assets')
long t0 = System.currentTimeMillis()
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def xml = { File f -> dbf.newDocumentBuilder().parse(f) }
def kids = { Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it instanceof Element } }
def run = { List c ->
    def p = c.execute(); def o = new StringBuilder(), e = new StringBuilder()
    p.waitForProcessOutput(o, e)
    if (p.exitValue() != 0) throw new IllegalStateException("${c.take(2).join(' ')} failed:\n$e")
    o.toString()
}
// 0. sources: src/main/java minus the files named in build/excluded-sources.txt (one path a line, from the
//    project root; '#' starts a comment) -> target/sources/main; stubs/ -> target/sources/stubs
File exList = new File(P['build.excludedSources'] ?: new File(B, 'build/excluded-sources.txt').path)
def excluded = exList.isFile() ? exList.readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set : [] as Set
def copyTree = { File from, File to, String prefix ->
    int n = 0, left = 0
    to.deleteDir(); to.mkdirs()
    if (from.isDirectory()) from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = from.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
        if (!(rel ==~ /.*\.(kt|java)/)) return
        if (excluded.contains(prefix + rel) || excluded.any { it.endsWith('/') && (prefix + rel).startsWith(it) }) { left++; return }
        File o = new File(to, rel); o.parentFile.mkdirs()
        Files.copy(f.toPath(), o.toPath(), StandardCopyOption.COPY_ATTRIBUTES); n++
    }
    [n, left]
}
new File(project.build.outputDirectory).deleteDir()   // no stale classes of left-out files
def (nMain, leftMain) = copyTree(new File(B, 'src/main/java'), new File(T, 'sources/main'), 'src/main/java/')
def (nStubs, leftStubs) = copyTree(new File(B, 'stubs'), new File(T, 'sources/stubs'), 'stubs/')
project.compileSourceRoots.clear()
project.addCompileSourceRoot(new File(T, 'sources/main').path)
project.addCompileSourceRoot(new File(T, 'sources/stubs').path)
// native stand-ins (stubs/native/*.c) -> target/native/lib<name>.so for the host, found through java.library.path
File nativeOut = new File(T, 'native'); nativeOut.mkdirs()
String jh = System.getProperty('java.home')
new File(B, 'stubs/native').eachFileMatch(~/.*\.c/) { c ->
    File so = new File(nativeOut, "lib${c.name - '.c'}.so")
    if (!so.isFile() || so.lastModified() < c.lastModified())
        run(['gcc', '-shared', '-fPIC', "-I$jh/include", "-I$jh/include/linux", c.path, '-o', so.path])
}
log.info("sources: compiling $nMain files of src/main/java, leaving out $leftMain (${exList.name}); stubs: $nStubs")

def pkgOf = { File dir -> xml(new File(dir, 'AndroidManifest.xml')).documentElement.getAttribute('package') }

// 1. AARs in resolution scope; order dependents before their dependencies (aapt -S: first dir wins)
def aars = project.artifacts.findAll { it.type == 'aar' } as List
def gid = { a -> "${a.groupId}:${a.artifactId}".toString() }
def byId = aars.collectEntries { [(gid(it)): it] }
def order = [], seen = [] as Set, visit
visit = { a ->
    if (!seen.add(gid(a))) return
    File pom = new File(a.file.parentFile, "${a.artifactId}-${a.baseVersion}.pom")
    if (pom.isFile()) {
        def ds = xml(pom).getElementsByTagName('dependency')
        for (i in 0..<ds.length) {
            def d = ds.item(i) as Element
            def k = d.getElementsByTagName('groupId').item(0)?.textContent?.trim() + ':' + d.getElementsByTagName('artifactId').item(0)?.textContent?.trim()
            if (byId[k]) visit(byId[k])
        }
    }
    order << a
}
aars.each { visit(it) }
order = order.reverse()
def dirOf = { a -> new File(aarRoot, "${a.groupId}/${a.artifactId}") }
// pre-AndroidX AARs (android.support references) are jetified with the served jetifier before unpacking
def jetify = (P['android.jetify'] ?: '').tokenize(', ') as Set
def aarFile = { a ->
    if (!jetify.contains(gid(a))) return a.file
    File j = new File(T, "jetified/${a.groupId}-${a.artifactId}-${a.version}.aar")
    if (!j.isFile()) {
        j.parentFile.mkdirs()
        def cl = this.class.classLoader
        def cfg = cl.loadClass('com.android.tools.build.jetifier.core.config.ConfigParser').getField('INSTANCE').get(null).loadDefaultConfig()
        def proc = cl.loadClass('com.android.tools.build.jetifier.processor.Processor').getField('Companion').get(null)
            .createProcessor3(cfg, false, false, true, false, false, null)
        def fm = cl.loadClass('com.android.tools.build.jetifier.processor.FileMapping').getConstructor(File, File).newInstance(a.file, j)
        proc.transform2([fm] as Set, true, false)
    }
    j
}

// 2. unpack + filter, only when the AAR set or this script changed
def known = [:]   // "type/name" -> true for public framework resources aapt 1 knows
run([aapt, 'dump', 'resources', fwApk.path]).eachLine { l ->
    def m = l =~ /^\s+spec resource 0x\w+ android:([\w-]+)\/(\S+): flags=0x(\w+)/
    if (m && (Long.parseLong(m[0][3], 16) & 0x40000000L)) known["${m[0][1]}/${m[0][2]}".toString()] = true
}
def fwAttr = { String n -> known["attr/$n".toString()] }
def badRef = { String v ->   // @android:type/name, ?android:attr/name, ?android:name unknown to aapt 1
    def m = (v ?: '').trim() =~ /^([@?])\*?android:(?:([\w-]+)\/)?([\w.]+)$/
    m && !known["${m[0][1] == '?' ? 'attr' : m[0][2]}/${m[0][3]}".toString()]
}
File stamp = new File(aarRoot, '.stamp'), report = new File(out, 'res-filter.txt')
String stampText = order.collect { it.file.path }.join('\n') + "\n${new File(B, 'build/android.groovy').lastModified()} $maxApi"
if (!(stamp.isFile() && stamp.text == stampText)) {
    aarRoot.deleteDir(); out.mkdirs()
    def log2 = []
    order.each { a ->
        new ZipFile(aarFile(a)).withCloseable { z -> z.entries().findAll { !it.directory }.each { e ->
            File f = new File(dirOf(a), e.name); f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { Files.copy(it, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        } }
    }
    def resDirs = order.collect { new File(dirOf(it), 'res') }.findAll { it.isDirectory() }
    def macros = [:]   // <macro> is aapt2-only: collect, then inline @macro/x
    resDirs.each { r -> r.eachDirMatch(~/values.*/) { v -> v.eachFileMatch(~/.*\.xml/) { f ->
        if (f.text.contains('<macro')) kids(xml(f).documentElement).findAll { it.tagName == 'macro' }.each { macros.putIfAbsent(it.getAttribute('name'), it.textContent.trim()) }
    } } }
    def sub = { String v -> String r = v; 5.times { r = r.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all } }; r }
    resDirs.each { r ->
        String lib = r.parentFile.parentFile.name + ':' + r.parentFile.name
        r.eachDir { td ->
            def v = td.name =~ /-v(\d+)$/
            if (v && (v[0][1] as int) > maxApi) { log2 << "$lib\t${td.name}/\tdrop folder"; td.deleteDir(); return }
            td.eachFileMatch(~/.*\.xml/) { f ->
                Document d = xml(f); Element root = d.documentElement; boolean changed = false
                def edit = { String what -> log2 << "$lib\t${td.name}/${f.name}\t$what"; changed = true }
                def replace = { Element e, String type, String fmt ->
                    def it2 = d.createElement('item'); it2.setAttribute('name', e.getAttribute('name')); it2.setAttribute('type', type)
                    if (fmt) it2.setAttribute('format', fmt)
                    it2.textContent = e.textContent.trim(); root.replaceChild(it2, e)
                }
                if (td.name.startsWith('values')) kids(root).each { Element e ->
                    String tag = e.tagName, name = e.getAttribute('name'), val = e.textContent.trim()
                    if (kids(e).isEmpty() && val.contains('@macro/')) { e.textContent = val = sub(val); edit('inline @macro') }
                    if (tag in ['macro', 'overlayable', 'staging-public-group']) { root.removeChild(e); edit("drop <$tag>") }
                    else if (tag == 'id') { replace(e, 'id', null); edit('<id> -> <item type="id">') }
                    else if (tag == 'dimen' && val ==~ /-?[\d.]+%?/) { replace(e, 'dimen', val.endsWith('%') ? null : 'float'); edit("<dimen $name>$val -> <item type=\"dimen\">") }
                    else if (tag == 'declare-styleable') kids(e).findAll { it.getAttribute('name').startsWith('android:') }.each { at ->
                        String an = at.getAttribute('name').substring(8)
                        if (!fwAttr(an)) { e.removeChild(at); edit("styleable $name: drop android:$an") }
                        else if (at.hasAttribute('format')) { at.removeAttribute('format'); edit("styleable $name: no format on android:$an") }
                    }
                    else if (badRef(val) || (tag == 'style' && badRef(e.getAttribute('parent')))) { root.removeChild(e); edit("drop <$tag $name> ($val)") }
                    else kids(e).each { Element c ->
                        String cn = c.getAttribute('name'), cv = c.textContent.trim()
                        if (cv.contains('@macro/')) { c.textContent = cv = sub(cv); edit('inline @macro') }
                        if ((cn.startsWith('android:') && !fwAttr(cn.substring(8))) || badRef(cv)) { e.removeChild(c); edit("<$tag $name>: drop item $cn $cv") }
                    }
                } else {
                    def walk; walk = { Element e ->
                        def attrs = e.attributes
                        (0..<attrs.length).collect { attrs.item(it) as Attr }.each { Attr at ->
                            String v0 = at.value, v1 = sub(v0)
                            if (v1.startsWith('@id/')) v1 = '@+id/' + v1.substring(4)   // aapt 1: no forward @id refs
                            if (v1 != v0) { at.value = v1; edit(v0.startsWith('@id/') ? 'forward @id -> @+id' : 'inline @macro') }
                            if ((at.namespaceURI == 'http://schemas.android.com/apk/res/android' && !fwAttr(at.localName)) || badRef(v1)) {
                                e.removeAttributeNode(at); edit("<${e.tagName}> drop ${at.name}=$v1")
                            }
                        }
                        kids(e).each { walk(it) }
                    }
                    walk(root)
                }
                if (changed) TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(f))
            }
        }
    }
    report.text = log2.collect { it + '\n' }.join('')
    stamp.text = stampText
}

// 3. aapt package: app res first, then AAR res; one merged assets folder
def resLibs = order.findAll { it.scope != 'test' && new File(dirOf(it), 'res').isDirectory() }
gen.deleteDir(); gen.mkdirs(); assets.deleteDir(); assets.mkdirs()
([new File(B, 'src/main/assets')] + order.collect { new File(dirOf(it), 'assets') }).findAll { it.isDirectory() }.each { src ->
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File o = new File(assets, src.toPath().relativize(f.toPath()).toString())
        if (!o.exists()) { o.parentFile.mkdirs(); Files.copy(f.toPath(), o.toPath()) }
    }
}
def libPkgs = order.findAll { it.scope != 'test' && new File(dirOf(it), 'R.txt').length() > 0 }.collect { pkgOf(dirOf(it)) }.unique()
boolean aaptLibR = P['android.libraryR'] == 'aapt'   // for comparison only: full R per package, breaks (see notes)
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', fwApk.path,
           '-J', gen.path, '-F', apk.path, '--output-text-symbols', out.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resLibs.each { cmd += ['-S', new File(dirOf(it), 'res').path] }
if (assets.list()) cmd += ['-A', assets.path]
// the project's own extra R namespaces (e.g. former Gradle module packages): -Dandroid.extraPackages=a.b:c.d
def extraPkgs = (P['android.extraPackages'] ?: '').tokenize(':,') + (aaptLibR ? libPkgs : [])
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
out.mkdirs(); new File(out, 'command.txt').text = cmd.join(' \\\n  ') + '\n'
run(cmd)

// 4. R class per AAR package from the AAR's own R.txt: values from the app R.txt,
//    styleable arrays re-sorted by id, android:attr ids from android-all (runtime SDK)
def appSym = [:]
new File(out, 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p[0] == 'int' && p[1] != 'styleable') appSym["${p[1]}/${p[2]}".toString()] = p[3] }
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }
def rAttr = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
def attrId = { String n -> n.startsWith('android_') ? (rAttr.fields.find { it.name == n.substring(8) }?.getInt(null))
                                                   : (appSym["attr/$n".toString()]?.with { Integer.decode(it) }) }
String appPkg = xml(manifest).documentElement.getAttribute('package')
def pkgSyms = [:], missing = []
if (!aaptLibR) order.findAll { it.scope != 'test' && new File(dirOf(it), 'R.txt').length() > 0 && pkgOf(dirOf(it)) != appPkg }.each { a ->
    def types = pkgSyms.computeIfAbsent(pkgOf(dirOf(a))) { [:] }
    String sty = null; def attrs = []
    def flush = {
        if (!sty) return
        def ids = attrs.collect { n -> def i = attrId(n); if (i == null) { missing << "${gid(a)}\tstyleable ${sty}_$n"; i = 0 }; [n, i] }
            .sort { x, y -> Integer.compareUnsigned(x[1], y[1]) }
        def st = types.computeIfAbsent('styleable') { [:] }
        st[sty] = ids.collect { String.format('0x%08x', it[1]) }
        ids.eachWithIndex { x, i -> st["${sty}_${x[0]}".toString()] = "$i" }
        sty = null
    }
    new File(dirOf(a), 'R.txt').eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length < 4) return
        if (p[0] == 'int[]') { flush(); sty = p[2]; attrs = [] }
        else if (p[1] == 'styleable') { if (sty && p[2].startsWith(sty + '_')) attrs << p[2].substring(sty.length() + 1) }
        else {
            flush()
            String v = appSym["${p[1]}/${p[2]}".toString()]
            if (v == null) { missing << "${gid(a)}\t${p[1]} ${p[2]}"; v = '0' }
            types.computeIfAbsent(p[1]) { [:] }[p[2]] = v
        }
    }
    flush()
}
pkgSyms.each { pkg, types ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    types.each { type, syms ->
        sb << "  public static final class $type {\n"
        syms.each { n, v -> sb << (v instanceof List ? "    public static final int[] $n = { ${v.join(', ')} };\n" : "    public static final int $n = $v;\n") }
        sb << "  }\n"
    }
    File f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb << "}\n"
}
new File(out, 'missing-symbols.txt').text = missing.collect { it + '\n' }.join('')
project.addCompileSourceRoot(gen.path)

// 5. class path: each AAR artifact now points at its classes.jar; libs/*.jar are added
def jar = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def extra = []
aars.each { a ->
    File dir = dirOf(a), classes = new File(dir, 'classes.jar'), libs = new File(dir, 'libs')
    if (classes.isFile()) { a.file = classes; a.artifactHandler = jar }
    if (libs.isDirectory()) libs.eachFileMatch(~/.*\.jar/) { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jar)
        x.file = j; x.resolved = true; extra << x
    }
}
project.artifacts.addAll(extra)

// 6. Robolectric build-system API: binary resources from the .ap_
File tr = new File(T, 'generated-test-resources/android'), cfg = new File(tr, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def c = new Properties()
c['android_resource_apk'] = apk.absolutePath
c['android_merged_manifest'] = manifest.absolutePath
c['android_merged_assets'] = assets.absolutePath
c['android_custom_package'] = appPkg
cfg.withWriter { c.store(it, null) }
if (!project.build.testResources.any { it.directory == tr.path }) project.addTestResource(new Resource(directory: tr.path))

log.info("android: ${aars.size()} AARs, ${resLibs.size()} res dirs, ${pkgSyms.size()} library R classes, " +
         "${report.readLines().size()} res edits (target/aapt/res-filter.txt), ${missing.size()} symbols absent " +
         "(target/aapt/missing-symbols.txt), ${System.currentTimeMillis() - t0} ms")
