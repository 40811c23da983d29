/*
 * Callback receiving the answer chosen at a prompt, as text.
 */
package com.belrito.base.util;

/** Answers a yes/no prompt. */
public interface PromptAnswerListener {
    void onAnswer(String answer);
}
