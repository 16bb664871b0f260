/*
 * Robolectric checks on the app's layouts and navigation graphs. Both tests share one themed
 * FragmentActivity and the list of excluded source paths. Instead of stopping at the first error,
 * each test gathers failures as one-line strings and asserts once at the end, so a single run
 * reports every broken binding or graph.
 */
package com.dranotix.android

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every compiled ViewBinding inflates its layout in the app theme; every navigation graph inflates, its destination classes exist and it declares their Args. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Holds source paths such as src/main/java/a/b/FooBinding.java. If the file is missing,
     * readLines throws while the test object is being built, and every test fails.
     */
    private val excluded = File("build/excluded-sources.txt").readLines().toSet()

    /** A fragment activity in the manifest's theme; the nav hosts' destinations get plain fragments (the graph test checks their classes). */
    private val context = Robolectric.buildActivity(FragmentActivity::class.java).also {
        // The theme is set before setup() runs onCreate, so theme attributes resolve in every
        // later inflation.
        it.get().setTheme(R.style.AppThemeNoActionBar)
        // Layouts that name NavHostFragment get a real one and can still host a graph. Any other
        // class name gets an empty Fragment, so layouts naming app fragments inflate without
        // running them.
        it.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) =
                if (className == NavHostFragment::class.java.name) NavHostFragment() else Fragment()
        }
    }.setup().get()

    /**
     * Keeps a failure to one line: the first line of its message, then the last exception reached
     * by following cause links.
     */
    private fun fault(t: Throwable) = "${t.message?.lines()?.first()} <- ${generateSequence(t) { it.cause }.last()}"

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        testBackend() // a few views fetch their content as they inflate
        // Relative paths, so the working directory must be the module. A path like
        // src/main/java/a/b/FooBinding.java becomes class a.b.FooBinding, and classes with no
        // inflate method of two or more parameters are dropped.
        val bindings = File("src/main/java").walk()
            .filter { it.name.endsWith("Binding.java") && it.path !in excluded }
            .map { Class.forName(it.path.removePrefix("src/main/java/").removeSuffix(".java").replace('/', '.')) }
            .filter { c -> c.methods.any { it.name == "inflate" && it.parameterTypes.size >= 2 } }.toList()
        val inflater = LayoutInflater.from(context)
        val failures = bindings.mapNotNull { c ->
            try {
                // Prefers inflate(inflater, parent, false). Bindings for merge-rooted layouts have
                // only inflate(inflater, parent), which attaches the views to the new FrameLayout.
                val three = c.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (three != null) three.invoke(null, inflater, FrameLayout(context), false)
                else c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                // Runs posted work such as backend fetches, so errors raised just after inflation
                // are counted against this binding.
                shadowOf(Looper.getMainLooper()).idle()
                null
            } catch (e: Throwable) {
                "${c.simpleName}: ${fault((e as? InvocationTargetException)?.targetException ?: e)}"
            }
        }
        // If the walk found no classes, for example from the wrong working directory, the test
        // would otherwise pass with nothing checked.
        assertTrue("${bindings.size} bindings", bindings.size > 200)
        assertTrue(failures.size.toString() + " failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun everyNavigationGraphInflatesWithExistingDestinations() {
        // NavInflater needs a navigator for every element name it meets. A graph that uses any
        // other kind fails to inflate and is reported below.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(context))
            addNavigator(FragmentNavigator(context, context.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(context, context.supportFragmentManager))
        }
        val failures = mutableListOf<String>()
        fun check(d: NavDestination, name: String, type: Class<*>) {
            val path = "src/main/java/" + name.replace('.', '/')
            if ("$path.kt" in excluded || "$path.java" in excluded) return // left out of the build: no resource fault
            try {
                // The false argument loads the class without running its static initialisers.
                if (!type.isAssignableFrom(Class.forName(name, false, javaClass.classLoader))) failures += "${d.displayName}: $name is no ${type.simpleName}"
                // The graph declares the arguments its Args class carries (the Java ones keep theirs in a map, read from defaults).
                val args = runCatching { Class.forName(name + "Args", false, javaClass.classLoader) }.getOrNull() ?: return
                val fields = args.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }
                // If an argument is required, fromBundle throws on the empty Bundle, and the catch
                // below records it as a failure.
                val names = fields.singleOrNull { it.name == "arguments" }
                    ?.let { (it.get(args.getMethod("fromBundle", Bundle::class.java).invoke(null, Bundle())) as Map<*, *>).keys }
                    ?: fields.map { it.name }.toSet()
                // The names are compared as sets, so order is ignored but any extra or missing
                // name fails. For example, graph {id} against Args {id, title} fails.
                if (names != d.arguments.keys) failures += "${d.displayName}: arguments ${d.arguments.keys} vs ${args.simpleName} $names"
            } catch (e: Throwable) { failures += "${d.displayName}: $e" }
        }
        // Recurses into nested graphs and passes over any other destination type without a check.
        fun walk(d: NavDestination) {
            when (d) {
                is NavGraph -> d.forEach { walk(it) }
                is DialogFragmentNavigator.Destination -> check(d, d.className, DialogFragment::class.java)
                is FragmentNavigator.Destination -> check(d, d.className, Fragment::class.java)
                is ActivityNavigator.Destination -> check(d, d.component!!.className, Activity::class.java)
            }
        }
        // Opens every R.xml resource and keeps only those whose first start tag is <navigation>.
        val graphs = R.xml::class.java.fields.map { it.getInt(null) }.filter {
            context.resources.getXml(it).run { while (next() != XmlPullParser.START_TAG) Unit; name == "navigation" }
        }
        graphs.forEach {
            // Each graph gets a new NavInflater. A graph whose inflation or walk throws is
            // recorded under its resource entry name, and the remaining graphs still run.
            try { walk(NavInflater(context, provider).inflate(it)) }
            catch (e: Throwable) { failures += "${context.resources.getResourceEntryName(it)}: $e" }
        }
        // Makes sure the graph scan found something, so the failure check below is not met
        // trivially.
        assertTrue("${graphs.size} graphs", graphs.size >= 2)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
