/*
 * Tests the service at three levels with one rule type: checkRule across streams, checkRuleStream
 * within a stream, and checkSingleRule for one rule. The shared step at65 holds one reading of 65,
 * so above60 finishes there and above100 does not.
 */
package regulation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.CurrentStepRulesInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.RuleStreamInfo;
import regulation.dto.StatusResult;

/**
 * Checks how the service combines rules: streams OR-ed, rules in a stream AND-ed, effect time and
 * unknown codes.
 */
public class CheckRuleServiceImpTest {

    private final CheckRuleServiceImp service = new CheckRuleServiceImp();
    private final CurrentRunningStepInfo at65 = new CurrentRunningStepInfo(List.of(65.0), 5, 10, 100);
    private final RuleSingleInfo above60 = new RuleSingleInfo("RULE_UP_THRESHOLD", "60", "0", "0");
    private final RuleSingleInfo above100 = new RuleSingleInfo("RULE_UP_THRESHOLD", "100", "0", "0");

    /**
     * Puts each rule in its own stream, so the step's streams are alternatives.
     */
    private static CurrentStepRulesInfo step(RuleSingleInfo... streams) {
        return new CurrentStepRulesInfo(List.of(streams).stream()
                .map(rule -> new RuleStreamInfo(List.of(rule))).toList());
    }

    @Test
    public void checkRuleOrsStreamsAndResetsTheSharedResult() {
        // Stream order does not matter: one finished stream finishes the step.
        StatusResult first = service.checkRule(step(above100, above60), at65);
        assertTrue(first.getFinished());
        assertTrue(service.checkRule(step(above60, above100), at65).getFinished());

        StatusResult next = service.checkRule(step(above60),
                new CurrentRunningStepInfo(List.of(15.0), 5, 10, 100));
        // The service hands back the same result object on each call, yet the earlier finished
        // state is gone, and 15 / 60 gives 0.25.
        assertSame(first, next);
        assertFalse(next.getFinished());
        assertEquals(0.25, next.getProcessingPercent(), 1e-9);
    }

    @Test
    public void checkRuleStreamAndsRulesAndStopsAtTheFirstUnfinished() {
        StatusResult result = new StatusResult(false, 0.0, false);
        service.checkRuleStream(new RuleStreamInfo(List.of(above60, above60)), at65, result);
        assertTrue(result.getFinished());

        result = new StatusResult(false, 0.0, false);
        // The first rule fails with 65 / 100 = 0.65; the result stays unfinished with that
        // progress, though the second rule alone would finish.
        service.checkRuleStream(new RuleStreamInfo(List.of(above100, above60)), at65, result);
        assertFalse(result.getFinished());
        assertEquals(0.65, result.getProcessingPercent(), 1e-9);
    }

    @Test
    public void checkSingleRuleWaitsForEffectTimeAndRefusesUnknownCodes() {
        StatusResult result = new StatusResult(true, 0.0, false);
        // Elapsed time 5 is under the effect time 10, so a result seeded as finished becomes
        // unfinished although 65 is above 60.
        service.checkSingleRule(new RuleSingleInfo("RULE_UP_THRESHOLD", "60", "10", "10"),
                new CurrentRunningStepInfo(List.of(65.0), 5, 10, 5), result);
        assertFalse(result.getFinished());
        assertTrue(result.getPercentEnable());
        assertEquals(0.25, result.getProcessingPercent(), 1e-9);

        result = new StatusResult(true, 0.4, false);
        // A code with no checker leaves the result unfinished with progress marked invalid, and
        // keeps the seeded 0.4.
        service.checkSingleRule(new RuleSingleInfo("RULE_DOWN_THRESHOLD", "60", "0", "0"), at65, result);
        assertFalse(result.getFinished());
        assertFalse(result.getPercentEnable());
        assertEquals(0.4, result.getProcessingPercent(), 1e-9);
    }
}
