package helpers;

/**
 * Told when the second initialize call of a banner screen is done.
 */
public class AdInitListenerSecondary extends AdInitListener {
}
