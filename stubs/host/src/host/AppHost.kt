// The app's host for a run by hand (README, "Start"): a phone can't be had here, so Robolectric
// stands in for it. This is the host's part only: it starts the backend stand-in, launches the
// manifest's launcher activity, runs the main looper, starts each activity the app asks for (the
// intents it sends) and hands each activity result back to the one that asked for it, feeds the
// user's steps, and writes a PNG of the screen after each step.
package host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norravio.librequest.RetrofitUtil
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn

/**
 * Steps come from -Dhost.steps, separated by ';' (README, "Start", lists the verbs). Screens go to
 * -Dhost.out (default target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppHost {
    /** A started activity, and who asked for it with which intent when it was started for a result. */
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent,
                        val requestCode: Int, val requester: Activity?)

    private val app: Application by lazy { RuntimeEnvironment.getApplication() }
    private val out = File(System.getProperty("host.out", "target/screens"))
    private val stack = ArrayList<Entry>()
    private var shots = 0
    private var toasts = 0
    private var fixTime = System.currentTimeMillis()
    private lateinit var server: BackendStandIn

    @Test
    fun run() {
        server = BackendStandIn.start(Integer.getInteger("standin.port", 0))
        RetrofitUtil.baseUrl = "http://127.0.0.1:${server.port()}/"
        out.mkdirs()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle()
        for (step in System.getProperty("host.steps", "").split(';').map { it.trim() }) {
            if (step.isEmpty()) continue
            try {
                act(step)
                waitForPagers()
            } catch (e: Throwable) {
                println("host: step $step failed: ${e.message ?: e.javaClass.simpleName}")
            }
            settle()
            shot(step.replace(Regex("[^\\p{L}\\p{N}]+"), "_"))
        }
        server.stop()
        println("host: ${shots} screens in ${out.absolutePath}")
    }

    private fun top(): Activity = stack.last().controller.get()

    private fun start(intent: Intent, requestCode: Int) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            println("host: nothing here handles $intent")
            return
        }
        val requester = stack.lastOrNull()?.controller?.get()
        stack.lastOrNull()?.controller?.pause()
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        stack += Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode, requester)
        lastStarted = top()
        if (stack.size > 1) stack[stack.size - 2].controller.stop()
        shot(cls.simpleName)
    }

    /** Runs the looper while requests answer; follows started and finished activities. */
    private fun settle() {
        repeat(60) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idle()
            var next = shadowOf(app).nextStartedActivity
            while (next != null) {
                val forResult = lastStarted?.let { shadowOf(it).nextStartedActivityForResult }
                start(next, forResult?.requestCode ?: -1)
                next = shadowOf(app).nextStartedActivity
            }
            val finished = stack.filter { it.controller.get().isFinishing }
            if (finished.isEmpty()) return@repeat
            val wasTop = stack.last()
            for (entry in finished) {
                stack.remove(entry)
                if (entry === wasTop) entry.controller.pause().stop()
                entry.controller.destroy()
                val requester = entry.requester
                if (entry.requestCode >= 0 && requester != null && !requester.isFinishing) {
                    val result = shadowOf(entry.controller.get())
                    println("host: result ${result.resultCode} to ${requester.javaClass.simpleName}")
                    shadowOf(requester).receiveResult(entry.intent, result.resultCode, result.resultIntent)
                }
            }
            if (stack.isNotEmpty() && wasTop in finished) {
                stack.last().controller.restart().start().resume()
                shot(top().javaClass.simpleName)
            }
        }
    }

    private fun act(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "click" -> find(arg).performClick()
            "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            "item" -> {
                val list = find(arg.substringBefore(':')) as RecyclerView
                val position = arg.substringAfter(':').toInt()
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            }
            "back" -> top().onBackPressed()
            "text" -> tap(byText(arg))
            "grid" -> {
                val grid = roots().firstNotNullOfOrNull { all(it).firstOrNull { v -> v is GridView && v.isShown } }
                    as? GridView ?: error("no shown grid")
                val n = arg.toInt()
                grid.performItemClick(grid.getChildAt(n - grid.firstVisiblePosition), n, grid.adapter.getItemId(n))
            }
            "date" -> {
                val dialog = showing() as? DatePickerDialog ?: error("no date picker showing")
                val (y, m, d) = arg.split('-').map { it.toInt() }
                dialog.updateDate(y, m - 1, d)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            "time" -> {
                val dialog = showing() as? TimePickerDialog ?: error("no time picker showing")
                val (h, m) = arg.split(':').map { it.toInt() }
                dialog.updateTime(h, m)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            "photo" -> {
                grant(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES"))
                val dir = Environment.getExternalStorageDirectory().also { it.mkdirs() }
                File(dir, "photo_${System.currentTimeMillis()}.png").outputStream().use {
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3377AA.toInt()) }
                        .compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            "grant" -> grant(arg.split(','))
            "gps" -> gps(arg.substringBefore(',').toDouble(), arg.substringAfter(',').toDouble())
            "sms" -> {
                val code = server.records("smsCode").firstOrNull()?.getString("smsCode") ?: error("no SMS sent")
                (find(arg) as EditText).setText(code)
            }
            "wait" -> repeat(arg.toInt()) { settle() }
            "toast" -> {
                val count = ShadowToast.shownToastCount()
                val text = if (count > toasts) latestToast() else null
                toasts = count
                println("toast: ${text ?: "(none)"}")
            }
            "dump" -> roots().forEach { dump(it) }
            else -> error("unknown step")
        }
    }

    /** As a user waits for a page to slide into place: the clock runs, a frame at a time, while a pager moves. */
    private fun waitForPagers() = repeat(60) {
        val moving = roots().flatMap { all(it) }.filterIsInstance<ViewPager>()
            .any { it.isShown && it.width > 0 && it.scrollX != it.currentItem * (it.width + it.pageMargin) }
        if (!moving) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Where a user looks first: the showing dialogs (latest first), a popup, then the top activity. */
    private fun roots(): List<View> =
        dialogs().reversed().mapNotNull { it.window?.decorView } +
            listOfNotNull(shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && onTop(it.contentView.context) }?.contentView) +
            listOf(top().window.decorView)

    private fun showing(): Dialog? = dialogs().lastOrNull()

    /** The showing dialogs of the top activity (a finished activity's dialogs went with its window). */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing && onTop(it.context) }

    private fun onTop(context: Context): Boolean {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c === top()
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view with that id name (`name#n`: the n-th, in drawing order), in the first root that has it. */
    private fun find(name: String): View {
        val idName = name.substringBefore('#')
        val n = name.substringAfter('#', "1").toInt()
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id $idName" }
        return roots().firstNotNullOfOrNull { root -> all(root).filter { it.id == id && it.isShown }.getOrNull(n - 1) }
            ?: error("no shown view $name on ${top().javaClass.simpleName}")
    }

    /** The shown view whose text is the label, else the first that holds it; on-screen ones first. */
    private fun byText(label: String): View {
        for (root in roots()) {
            val texts = all(root).filter { it is TextView && it.isShown }.map { it as TextView }
            val onScreen = texts.filter { it.getGlobalVisibleRect(Rect()) }
            (onScreen + texts).let { views ->
                views.firstOrNull { it.text.toString() == label } ?: views.firstOrNull { it.text.contains(label) }
            }?.let { return it }
        }
        error("no shown text $label on ${top().javaClass.simpleName}")
    }

    /** Taps a view as a finger does: the nearest clickable ancestor, or the adapter view's item. */
    private fun tap(view: View) {
        var v: View = view
        while (true) {
            val parent = v.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            if (v.isClickable || parent !is View) break
            v = parent
        }
        v.performClick()
    }

    private fun grant(permissions: List<String>) = shadowOf(app).grantPermissions(*permissions.toTypedArray())

    /** Location on, and the fix given as a GPS receiver gives it, each second while the clock runs on. */
    private fun gps(latitude: Double, longitude: Double) {
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            fixTime += 1000
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; this.longitude = longitude; altitude = 12.0; accuracy = 5f
                time = fixTime; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                extras = Bundle().apply { putInt("satellites", 8) }
            })
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
    private fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { v -> all(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }

    private fun dump(root: View) {
        for (v in all(root)) {
            if (!v.isShown || (v.id == View.NO_ID && v !is TextView)) continue
            val id = if (v.id == View.NO_ID) "-" else runCatching { app.resources.getResourceEntryName(v.id) }.getOrDefault("-")
            val text = (v as? TextView)?.text?.toString()?.replace('\n', ' ') ?: ""
            println("dump: ${v.javaClass.simpleName} $id $text")
        }
    }

    private fun shot(name: String) {
        if (stack.isEmpty()) return
        val root = top().window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas) // a first frame: scrolls that end while drawing move what depends on them
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (dialog in dialogs()) {
            val window = dialog.window ?: continue
            val decor = window.decorView
            canvas.drawColor(0x66000000)
            val bottom = (window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
            canvas.save()
            canvas.translate(((root.width - decor.width) / 2).toFloat(),
                (if (bottom) root.height - decor.height else (root.height - decor.height) / 2).toFloat())
            decor.draw(canvas)
            canvas.restore()
        }
        // A toast shown since the last screen, as a phone shows it: a dark strip near the bottom.
        if (ShadowToast.shownToastCount() > toastsDrawn) {
            toastsDrawn = ShadowToast.shownToastCount()
            latestToast()?.let { text ->
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14f * root.resources.displayMetrics.density }
                val w = paint.measureText(text)
                val x = (root.width - w) / 2
                val y = root.height * 0.85f
                paint.color = 0xDD333333.toInt()
                canvas.drawRoundRect(x - 24, y - paint.textSize - 12, x + w + 24, y + 16, 20f, 20f, paint)
                paint.color = Color.WHITE
                canvas.drawText(text, x, y, paint)
            }
        }
        val file = File(out, String.format("%02d-%s.png", ++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("host: ${file.name}")
    }

    private var toastsDrawn = 0
    private var lastStarted: Activity? = null
}
