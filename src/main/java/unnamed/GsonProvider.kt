package unnamed

import com.google.gson.Gson

/** The app's one Gson; gson, gson(), getGson(), get() and init() all hand out the same instance. */
object GsonProvider {
    @JvmField val gson: Gson = Gson()

    @JvmStatic fun gson(): Gson = gson
    @JvmStatic fun getGson(): Gson = gson
    @JvmStatic fun get(): Gson = gson
    @JvmStatic fun init(): Gson = gson
}
