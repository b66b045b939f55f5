/*
 * Runs single above-60 rules through the service and turns each outcome into a "finished progress"
 * string; readings are newest first, 10 s apart.
 */
package regulation.factory.checkers;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.StatusResult;
import regulation.service.CheckRuleServiceImp;

/**
 * Checks RULE_UP_THRESHOLD through the service: above 60 for a duration, readings every 10 s.
 */
public class RuleUpThresholdCheckerTest {

    /** Checks one rule above 60 on a result holding the given progress; gives "finished progress". */
    private static String check(String duration, double progress, int capacity, Double... readings) {
        // Progress is passed in so that a case can seed an earlier value and see whether it is
        // kept.
        StatusResult result = new StatusResult(false, progress, false);
        new CheckRuleServiceImp().checkSingleRule(new RuleSingleInfo("RULE_UP_THRESHOLD", "60", duration, "0"),
                new CurrentRunningStepInfo(List.of(readings), capacity, 10, 100), result);
        assertEquals(true, result.getPercentEnable());
        return result.getFinished() + " " + result.getProcessingPercent();
    }

    @Test
    public void zeroDurationComparesOnlyTheFirstReading() {
        // With duration 0 only the newest reading counts: 65 is above 60 though 10 follows, while
        // 45 gives 45 / 60 = 0.75.
        assertEquals("true 1.0", check("0", 0.0, 5, 65.0, 10.0));
        assertEquals("false 0.75", check("0", 0.0, 5, 45.0, 65.0));
    }

    @Test
    public void durationNeedsEveryPeriodAbove() {
        assertEquals("true 1.0", check("25", 0.0, 5, 65.0, 64.0, 63.0, 10.0));
        assertEquals("false 0.3333333333333333", check("25", 0.0, 5, 65.0, 60.0, 63.0));
    }

    @Test
    public void tooFewReadingsOrTooSmallABufferIsNotFinished() {
        // Here a 25 s duration needs three readings; two readings, or a capacity of 2, gives no
        // progress.
        assertEquals("false 0.0", check("25", 0.0, 5, 65.0, 64.0));
        assertEquals("false 0.0", check("25", 0.0, 2, 65.0, 64.0, 63.0));
    }

    @Test
    public void progressIsNeverLowered() {
        // A seeded 0.9 stays, above the 0.333 and 0.75 these readings give from 0.0.
        assertEquals("false 0.9", check("25", 0.9, 5, 65.0, 60.0, 63.0));
        assertEquals("false 0.9", check("0", 0.9, 5, 45.0));
    }
}
