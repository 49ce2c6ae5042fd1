// The app's host for a run by hand (README, "Start"): a phone can't be had here, so Robolectric
// stands in for it. This is the host's part only: it starts the backend stand-in, launches the
// manifest's launcher activity, runs the main looper, starts each activity the app asks for (the
// intents it sends), feeds the user's steps, and writes a PNG of the screen after each step.
package host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.norravio.librequest.RetrofitUtil
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.BackendStandIn

/**
 * Steps come from -Dhost.steps, separated by ';': `click:<id>`, `type:<id>=<text>`,
 * `item:<recycler id>:<position>`, `back`. Screens go to -Dhost.out (default target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val app: Application by lazy { RuntimeEnvironment.getApplication() }
    private val out = File(System.getProperty("host.out", "target/screens"))
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    @Test
    fun run() {
        val server = BackendStandIn.start(Integer.getInteger("standin.port", 0))
        RetrofitUtil.baseUrl = "http://127.0.0.1:${server.port()}/"
        out.mkdirs()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        for (step in System.getProperty("host.steps", "").split(';').map { it.trim() }) {
            if (step.isEmpty()) continue
            act(step)
            settle()
        }
        server.stop()
        println("host: ${shots} screens in ${out.absolutePath}")
    }

    private fun top(): Activity = stack.last().get()

    private fun start(intent: Intent) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null) {
            println("host: nothing here handles $intent")
            return
        }
        stack.lastOrNull()?.pause()
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
        if (stack.size > 1) stack[stack.size - 2].stop()
        shot(cls.simpleName)
    }

    /** Runs the looper while requests answer; follows started and finished activities. */
    private fun settle() {
        repeat(60) {
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idle()
            var next = shadowOf(app).nextStartedActivity
            while (next != null) {
                start(next)
                next = shadowOf(app).nextStartedActivity
            }
            while (stack.isNotEmpty() && top().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.restart()?.start()?.resume()
                if (stack.isNotEmpty()) shot(top().javaClass.simpleName)
            }
        }
    }

    private fun act(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':')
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
            else -> error("unknown step $step")
        }
        settle()
        shot(step.replace(Regex("[^\\w]+"), "_"))
    }

    /** The shown view with that id name: in a showing dialog first, then in the top activity. */
    private fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id $idName" }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return dialog?.window?.decorView?.let { shown(it, id) }
            ?: shown(top().window.decorView, id)
            ?: error("no shown view $idName on ${top().javaClass.simpleName}")
    }

    private fun shown(view: View, id: Int): View? {
        if (view.id == id && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) shown(view.getChildAt(i), id)?.let { return it }
        }
        return null
    }

    private fun shot(name: String) {
        if (stack.isEmpty()) return
        val root = top().window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { window ->
            val decor = window.decorView
            canvas.drawColor(0x66000000)
            val bottom = (window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
            canvas.save()
            canvas.translate(((root.width - decor.width) / 2).toFloat(),
                (if (bottom) root.height - decor.height else (root.height - decor.height) / 2).toFloat())
            decor.draw(canvas)
            canvas.restore()
        }
        val file = File(out, String.format("%02d-%s.png", ++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("host: ${file.name}")
    }
}
