/*
 * Declares rule evaluation at three levels: a whole step's rules, one rule stream, and one single
 * rule. Only checkRule returns a StatusResult; the other two write into the one passed in.
 */
package regulation.service;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.CurrentStepRulesInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.RuleStreamInfo;
import regulation.dto.StatusResult;

public interface ICheckRuleService {
    StatusResult checkRule(CurrentStepRulesInfo rulesInStepInfo,CurrentRunningStepInfo currentRunningStepInfo);
    void checkRuleStream(RuleStreamInfo ruleStreamInfo,CurrentRunningStepInfo currentRunningStepInfo,StatusResult statusResult);
    void checkSingleRule(RuleSingleInfo ruleSingleInfo,CurrentRunningStepInfo currentRunningStepInfo,StatusResult statusResult);
}
