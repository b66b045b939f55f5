package regulation.factory.checkers;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.StatusResult;

/**
 * Checks one type of rule against the running step and writes the outcome into the result.
 */
public interface IRuleTypeChecker {
    String getRuleType();
    /**
     * Reports only through statusResult; callers pass in the result to update.
     */
    void check(RuleSingleInfo ruleSingleInfo,CurrentRunningStepInfo currentRunningStepInfo,StatusResult statusResult);
}
