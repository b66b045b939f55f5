/*
 * Decides whether temperature readings stay above a rule's threshold, and writes finished,
 * percent-enabled and progress into the caller's StatusResult. A duration of "0" tests only the
 * first buffered reading. Any other duration becomes a count of report periods, and that many
 * leading readings must all exceed the threshold. Each progress update takes the max with the
 * value already held.
 */
package regulation.factory.checkers;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.StatusResult;

public class RuleUpThresholdChecker implements IRuleTypeChecker{

    @Override
    public String getRuleType(){
        return "RULE_UP_THRESHOLD";
    }

    @Override
    public void check(RuleSingleInfo ruleSingleInfo,CurrentRunningStepInfo currentRunningStepInfo,StatusResult statusResult) {
        // Compared as a string, so only exactly "0" takes the single-reading path.
        if (ruleSingleInfo.getDurationTime().equals("0")){
            // only check once
            if (currentRunningStepInfo.getTemperatureBuffer().get(0) > Double.parseDouble(ruleSingleInfo.getRuleValue())) {
                statusResult.setFinished(true);
                statusResult.setPercentEnable(true);
                statusResult.setProcessingPercent(1.0);
            } else {
                statusResult.setFinished(false);
                statusResult.setPercentEnable(true);
                // Partial progress is the reading divided by the threshold, e.g. 60 against 80
                // gives 0.75.
                statusResult.setProcessingPercent(Math.max(statusResult.getProcessingPercent(),
                        currentRunningStepInfo.getTemperatureBuffer().get(0) / Double.parseDouble(ruleSingleInfo.getRuleValue())));
            }
            return;
        }

        int currentInd = 0;// max index for already checked
        // Rounded up, so duration 25 with report period 10 gives 3 periods.
        int durationPeriods = (int) Math.ceil(Double.parseDouble(ruleSingleInfo.getDurationTime()) / currentRunningStepInfo.getReportPeriod());
        //not enough buffer size, return with not finished
        if ((durationPeriods > currentRunningStepInfo.getTemperatureBuffer().size()) || (durationPeriods > currentRunningStepInfo.getTemperatureBufferSize())) {
            // There are too few readings to cover the duration, so the previous progress is kept,
            // floored at 0.
            statusResult.setFinished(false);
            statusResult.setPercentEnable(true);
            statusResult.setProcessingPercent(Math.max(0.0, statusResult.getProcessingPercent()));
            return;
        }

        for (double temperature : currentRunningStepInfo.getTemperatureBuffer()) {
            if (currentInd >= durationPeriods || currentInd >= currentRunningStepInfo.getTemperatureBufferSize()) {
                //all periods already checked
                break;
            }

            // The comparison is strict, so a reading equal to the threshold ends the run.
            if(temperature > Double.parseDouble(ruleSingleInfo.getRuleValue())){
                currentInd++;
            }else{
                statusResult.setFinished(false);
                statusResult.setPercentEnable(true);
                // E.g. 2 of 3 periods passing before a miss gives about 0.667.
                statusResult.setProcessingPercent(Math.max((double) currentInd / durationPeriods, statusResult.getProcessingPercent()));
                return;
            }
        }

        if (currentInd == durationPeriods) {
            statusResult.setFinished(true);
        } else {
            statusResult.setFinished(false);
        }
        statusResult.setPercentEnable(true);
        statusResult.setProcessingPercent(Math.max((double) currentInd / durationPeriods, statusResult.getProcessingPercent()));
    }
}
