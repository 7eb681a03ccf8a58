/*
 * Room type converters that store Date as epoch milliseconds and FakeAppResultStatus as the name
 * of its constant.
 */
package com.evvatec.android.sdk.base.repository

import androidx.room.TypeConverter
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date

class FakeFinderConverter {
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun fromIntegrityResult(result: FakeAppResultStatus): String {
        return result.name
    }

    @TypeConverter
    fun toIntegrityResult(value: String): FakeAppResultStatus {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant, so
        // renaming a constant breaks rows that are already stored.
        return FakeAppResultStatus.valueOf(value)
    }
}
