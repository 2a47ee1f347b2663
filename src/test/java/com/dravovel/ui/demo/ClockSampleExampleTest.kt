package com.dravovel.ui.demo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The sample library's one short example: a sample's date is its own, and its failure keeps the cause. */
class ClockSampleExampleTest {

    @Test
    fun sampleDatesAreFreshAndFailuresKeepTheirCause() {
        val sample = ClockSampleOne()
        assertNotSame(sample.currentDate, sample.currentDate)
        val failure = assertThrows(RuntimeException::class.java) { sample.failWithCause() }
        assertEquals("Failed", failure.cause?.message)
    }
}
