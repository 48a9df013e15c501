package com.dalvilio.core.utils

import com.dalvilio.core.`R$drawable`

open class CrosshairListManager {
    // Collects the crosshair drawable IDs by reflecting over R.drawable
    open fun getCrosshairDrawableResIds(): List<Int> {
        // The fields are static, so getInt(null) reads each value without an instance; drawables
        // without the prefix are skipped.
        val drawableFields = `R$drawable`::class.java.fields
        // Order comes from the field-name comparator, not from field order; if no field matches, the
        // list returns empty.
        val crosshairFields = drawableFields
            .filter { it.name.startsWith("crosshair_") }
            .sortedWith(FieldNameComparator())


        // Print the drawable names and their resource IDs
        crosshairFields.forEachIndexed { index, field ->
            val drawableName = field.name
            val drawableId = field.getInt(null)
            // Numbering starts at 1 for display only; the returned list has no numbers.
            println("${index + 1}. $drawableName = $drawableId")
        }

// Convert the sorted fields into a list of resource IDs (R.drawable IDs)
        val sortedIds = crosshairFields.map { it.getInt(null) }

        return sortedIds// This will return a list of R.drawable IDs
    }
}
