/*
 * Evaluates a step's rules as an OR of rule streams, where each stream is an AND of single rules.
 * checkRule walks the streams and stops at the first one that ends finished. checkRuleStream stops
 * at the first unfinished rule. checkSingleRule gets a type checker from the factory and applies
 * an effect-time gate before delegating. One StatusResult is threaded through all three, so flags
 * and progress from earlier rules are seen by later ones.
 */
package regulation.service;

import regulation.dto.CurrentRunningStepInfo;
import regulation.dto.CurrentStepRulesInfo;
import regulation.dto.RuleSingleInfo;
import regulation.dto.RuleStreamInfo;
import regulation.dto.StatusResult;
import regulation.factory.RuleTypeCheckerFactory;
import regulation.factory.checkers.IRuleTypeChecker;

public class CheckRuleServiceImp implements ICheckRuleService {

    private RuleTypeCheckerFactory ruleTypeCheckerFactory = RuleTypeCheckerFactory.getInstance();
    /**
     * Every call shares this object, and checkRule returns this same instance, so a caller holding
     * it sees its values replaced on the next call.
     */
    private StatusResult returnResult = new StatusResult(false,0.0,false);

    @Override
    public StatusResult checkRule(CurrentStepRulesInfo rulesInStepInfo,CurrentRunningStepInfo currentRunningStepInfo) {
        // init() runs before any stream is checked because the field persists between calls.
        returnResult.init();
        for(RuleStreamInfo ruleStreamInfo : rulesInStepInfo.getRules()){
            checkRuleStream(ruleStreamInfo,currentRunningStepInfo,returnResult);

            //if any rule stream is finished, check finished, else check other rulestream(or operator)
            if(returnResult.getFinished()){
                break;
            }
        }

        return returnResult;
    }

    @Override
    public void checkRuleStream(RuleStreamInfo ruleStreamInfo,CurrentRunningStepInfo currentRunningStepInfo,StatusResult statusResult){
        for(RuleSingleInfo ruleSingleInfo : ruleStreamInfo.getRuleStream()){
            //single rule finished check, continue single rule (and operator)
            checkSingleRule(ruleSingleInfo,currentRunningStepInfo,statusResult);
            // An unfinished rule fails the whole stream, so the rules after it are not checked.
            if(!statusResult.getFinished()){
                break;
            }
        }
    }

    @Override
    public void checkSingleRule(RuleSingleInfo ruleSingleInfo,CurrentRunningStepInfo currentRunningStepInfo,StatusResult statusResult){
        IRuleTypeChecker ruleTypeChecker = ruleTypeCheckerFactory.getRuleTypeCheckerByTypeCode(ruleSingleInfo.getRuleCode());
        // A rule code the factory does not map yields no checker and counts as unfinished.
        if(ruleTypeChecker == null){
            statusResult.setFinished(false);
            return;

        }

        // EffectTime
        if(currentRunningStepInfo.getElapseTime() < Integer.parseInt(ruleSingleInfo.getEffectTime())){
            // haven't up to effect time, return with processing percent
            statusResult.setFinished(false);
            // Before the effect time, only these three threshold types report progress, computed
            // as elapsed time over effect time plus duration.
            if(ruleTypeChecker.getRuleType()== "RULE_UP_THRESHOLD" || ruleTypeChecker.getRuleType()== "RULE_DOWN_THRESHOLD" || ruleTypeChecker.getRuleType()== "RULE_SECTION_TEMP"){
                // number valid, compute percent
                statusResult.setProcessingPercent(Math.max(statusResult.getProcessingPercent(),currentRunningStepInfo.getElapseTime()/(Integer.parseInt(ruleSingleInfo.getEffectTime()) + Integer.parseInt(ruleSingleInfo.getDurationTime()))));
                statusResult.setPercentEnable(true);
            }
            return;
        }
        ruleTypeChecker.check(ruleSingleInfo,currentRunningStepInfo,statusResult);
    }


}
