package unnamed;

/**
 * Made by CommonApplication at start; nothing in the tree calls a member of it.
 */
public class UsageTracker {
}
