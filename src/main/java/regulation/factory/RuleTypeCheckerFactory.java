package regulation.factory;

import java.util.HashMap;
import java.util.Map;

import regulation.factory.checkers.IRuleTypeChecker;
import regulation.factory.checkers.RuleUpThresholdChecker;

/**
 * Finds the checker for a rule type code. One shared instance holds every checker, keyed by its
 * own rule type.
 */
public class RuleTypeCheckerFactory {

    private static final RuleTypeCheckerFactory INSTANCE = new RuleTypeCheckerFactory();

    /**
     * Filled only in the constructor and read afterwards; a second checker with the same rule type
     * would replace the first.
     */
    private final Map<String, IRuleTypeChecker> checkers = new HashMap<>();

    private RuleTypeCheckerFactory() {
        IRuleTypeChecker upThreshold = new RuleUpThresholdChecker();
        // Keyed by the checker's own type, so key and code cannot disagree.
        checkers.put(upThreshold.getRuleType(), upThreshold);
    }

    public static RuleTypeCheckerFactory getInstance() {
        return INSTANCE;
    }

    /** Returns the checker for this code, or null when no checker has it. */
    public IRuleTypeChecker getRuleTypeCheckerByTypeCode(String ruleTypeCode) {
        return checkers.get(ruleTypeCode);
    }
}
