/*
 * Checks the shared helper rules directly, with no Android runtime: phone and password checks, the
 * month range and the event bus. Each test builds its own input and asserts the exact outcome, so
 * the tests share no state apart from the default bus.
 */
package com.galnebex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnebex.common.util.DateRangeUtils;
import com.galnebex.common.util.PhoneUtils;

import io.reactivex.disposables.Disposable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The rules that the account, wallet and message jobs rest on. */
public class CommonRulesTest {

    @Test
    public void phoneAndPasswordChecks() {
        assertTrue(PhoneUtils.isPhoneNumber("13800000001"));
        // Ten digits, one short of a full number, must be refused.
        assertFalse(PhoneUtils.isPhoneNumber("1380000000"));
        // The right length but a leading 2, which the check must refuse.
        assertFalse(PhoneUtils.isPhoneNumber("23800000001"));
        assertTrue(PhoneUtils.isValidPassword("abc12345"));
        // Digits only, eight of them, is expected to fail the password rule even though the length
        // is enough.
        assertFalse(PhoneUtils.isValidPassword("12345678"));
        assertFalse(PhoneUtils.isValidPassword("abc12"));
    }

    @Test
    public void monthRangeCoversTheWholeMonth() {
        Calendar day = Calendar.getInstance();
        day.set(2020, Calendar.FEBRUARY, 14, 10, 30, 0);
        Calendar end = Calendar.getInstance();
        end.setTime(DateRangeUtils.getMonthEnd(day.getTime()));
        // A leap-year February, so the last day must be the 29th, not the 28th, and the end must
        // fall late in that day.
        assertEquals(29, end.get(Calendar.DAY_OF_MONTH));
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY));
        Date start = DateRangeUtils.getMonthStart(day.getTime());
        Calendar first = Calendar.getInstance();
        first.setTime(start);
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, first.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void busDeliversToSubscribersUntilTheyLeave() {
        List<String> received = new ArrayList<>();
        Disposable subscription = EventBus.getDefault().toObservable(String.class).subscribe(received::add);
        EventBus.getDefault().post("first");
        // An Integer posted on the same bus must not reach a subscriber that asked for String
        // events.
        EventBus.getDefault().post(1);
        subscription.dispose();
        EventBus.getDefault().post("second");
        // One entry proves both rules: the Integer was filtered out and nothing arrived after
        // dispose.
        assertEquals(1, received.size());
        assertEquals("first", received.get(0));
    }
}
