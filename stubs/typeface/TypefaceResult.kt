// Stand-in for androidx.core.provider.FontRequestWorker.TypefaceResult.
package typeface

import android.graphics.Typeface

class TypefaceResult(val typeface: Typeface?, val result: Int)
