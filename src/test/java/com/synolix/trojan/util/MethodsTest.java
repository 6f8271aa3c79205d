package com.synolix.trojan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodsTest {

    @Test
    public void hashesAndFormatsDurations() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", Methods.toHexHash("abc"));
        assertEquals("01:02:05", Methods.formatSeconds(3725));
        assertEquals("", Methods.reformatDate("yyyy-MM-dd", "dd/MM/yyyy", "not a date"));
        assertEquals("05/03/2026", Methods.reformatDate("yyyy-MM-dd", "dd/MM/yyyy", "2026-03-05"));
    }

    @Test
    public void comparesDatesInEveryDirection() {
        assertEquals("after", Methods.compareDateStrings("06-03-2026", "05-03-2026"));
        assertEquals("before", Methods.compareDateStrings("04-03-2026", "05-03-2026"));
        assertEquals("equal", Methods.compareDateStrings("05-03-2026", "05-03-2026"));
    }
}
