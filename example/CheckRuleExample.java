import java.util.ArrayList;
import java.util.List;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.CurrentStepRulesInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.RuleStreamInfo;
import regulation.dto.StatusResult;
import regulation.service.CheckRuleServiceImp;

/**
 * Checks one step whose only rule is "above 60 for 25 s" against the readings on the command line
 * (newest first, one every 10 s), and prints the result.
 */
public class CheckRuleExample {

    public static void main(String[] args) {
        List<Double> readings = new ArrayList<>();
        for (String arg : args) {
            readings.add(Double.parseDouble(arg));
        }
        // Value and durations are text; a 25 s duration with a reading every 10 s needs the three
        // newest readings above 60, so "65 64 63" prints finished=true.
        RuleSingleInfo rule = new RuleSingleInfo("RULE_UP_THRESHOLD", "60", "25", "0");
        CurrentStepRulesInfo step = new CurrentStepRulesInfo(List.of(new RuleStreamInfo(List.of(rule))));
        // Elapsed time counts 10 s for each reading given; with no arguments it is 0.
        CurrentRunningStepInfo running = new CurrentRunningStepInfo(readings, 5, 10, readings.size() * 10);
        StatusResult result = new CheckRuleServiceImp().checkRule(step, running);
        System.out.println("finished=" + result.getFinished() + " processingPercent=" + result.getProcessingPercent()
                + " percentEnable=" + result.getPercentEnable());
    }
}
