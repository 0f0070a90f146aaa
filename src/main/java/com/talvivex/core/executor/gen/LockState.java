package com.talvivex.core.executor.gen;

/**
 * Lock states; only LOCKED is described as reachable on alert or enforcement, while SUPPOSED_ALERT
 * marks an open lock with such intent.
 */
public enum LockState {
    /**
     * Lock zárva (riasztás vagy rendészet esetén ez az állapot érhető el)
     */
    LOCKED,
    /**
     * lock nyitva
     */
    UNLOCKED,
    /**
     * lock nyitva, de riasztás vagy rendészet szándéka felmerült
     */
    SUPPOSED_ALERT,
    /**
     * Nincs ilyen eszköz
     */
    NO_LOCK_APP
}
