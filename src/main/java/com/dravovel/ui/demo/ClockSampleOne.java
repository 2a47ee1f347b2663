/*
 * Groups independent helpers that share no state. They print a greeting, classify three
 * back-to-back clock readings into one of three printed messages, throw a RuntimeException built
 * around a checked Exception, return new Date objects, or spin through empty loops. Each method's
 * result depends only on the system clock at the moment of the call.
 */
package com.dravovel.ui.demo;

import java.util.Date;

public class ClockSampleOne {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same output as sayHello; the array argument is ignored.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first branch needs a second reading earlier than the first, which happens only if the
     * system clock is set back between the two calls.
     */
    void checkClockDrift() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Wraps rather than declares the checked exception, so the method needs no throws
            // clause and always ends by throwing.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date each time, so callers can change the returned object without affecting
     * later calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void checkTimeDirection() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getNow() {
        return new Date();
    }

    void checkClockShift() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check. Because the first test compares time2 with time1 and the middle test
     * uses a new reading, the method can print a message neither test saw directly.
     */
    void checkClockSkew() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithReason() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The RuntimeException's message is the wrapped exception's toString, since only a cause is
     * passed.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionAgain() {
        long time1 = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        if (time2 < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the method returns nothing and changes nothing.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Same empty loop of ten iterations.
     */
    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {}
    }
}
