package com.just.agentwebX5;

/**
 * Stand-in for AgentWebX5 (not served): how links to other apps are opened.
 */
public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
