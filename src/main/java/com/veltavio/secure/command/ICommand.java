package com.veltavio.secure.command;

/**
 * 명령어 객체 인터페이스
 *
 */
public interface ICommand {
    /**
     * Implementations report the outcome through the callback instead of a return value.
     */
    void run(ICommandCallback callback);
}
