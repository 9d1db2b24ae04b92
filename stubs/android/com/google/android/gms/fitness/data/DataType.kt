// Stand-in for Google Fit's data values (play-services-fitness is not served here).
package com.google.android.gms.fitness.data

class Field(val name: String)

class Value(private val value: Any?) {
    override fun toString() = value.toString()
}

class DataType(val name: String, val fields: List<Field>) {
    companion object {
        @JvmField val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta", listOf(Field("steps")))
        @JvmField val TYPE_DISTANCE_DELTA = DataType("com.google.distance.delta", listOf(Field("distance")))
        @JvmField val TYPE_CALORIES_EXPENDED = DataType("com.google.calories.expended", listOf(Field("calories")))
        @JvmField val TYPE_MOVE_MINUTES = DataType("com.google.active_minutes", listOf(Field("duration")))
        @JvmField val TYPE_HEART_POINTS = DataType("com.google.heart_minutes", listOf(Field("intensity")))
        @JvmField val TYPE_WEIGHT = DataType("com.google.weight", listOf(Field("weight")))
        @JvmField val TYPE_HEIGHT = DataType("com.google.height", listOf(Field("height")))
    }
}

class DataPoint(val dataType: DataType, private val values: Map<String, Any?>) {
    fun getValue(field: Field) = Value(values[field.name])
}

class DataSet(val dataPoints: List<DataPoint>)

class Session(val name: String?, val description: String, val activity: String)
