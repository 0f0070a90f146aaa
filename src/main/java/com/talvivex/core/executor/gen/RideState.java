/*
 * Lists the ride states whose constant names RideDispatchResponse stores as text and matches
 * exactly.
 */
package com.talvivex.core.executor.gen;

public enum RideState {
    WaitingForRideDoneVerifiation, WaitingForAccept, Done,
    WaitingForVerifiation, Failed, WaitingForAssignment,
    CommunicationTimeOut, Unknown, RideAssigned, Denied,
    ClosedOnFailed, TimedOut, Reserved
}
