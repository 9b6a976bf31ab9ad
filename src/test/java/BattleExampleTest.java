/*
 * Runs BattleExample.main with a chosen debug-key property and arguments, captures everything
 * written to standard error, and then checks which log lines appear. Arguments that start with a
 * dash become plain-text messages, and the others become translatable ones.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class BattleExampleTest {
    private static String run(String debugKeys, String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The property is set before main runs so that the handler sees the value chosen for this
        // call.
        System.setProperty("battleextras.debugKeys", debugKeys);
        System.setErr(new PrintStream(out));
        BattleExample.main(args);
        return out.toString();
    }

    @Test
    public void forwardsTranslatableMessages() throws Exception {
        String log = run("TRUE", "-Hi", "battle.key", "-Bye");
        assertTrue(log.contains("[BattleMessageSubscriber] Battle message key: battle.key"));
        // Diagnostics are enabled here, but because a translatable message is present the test
        // expects no message-count line.
        assertFalse(log.contains("had 3 messages"));
    }

    @Test
    public void logsDiagnosticsOnlyWhenEnabled() throws Exception {
        String log = run("TRUE", "-Hello", "-World");
        assertTrue(log.contains("had 2 messages"));
        assertTrue(log.contains("contents type: java.lang.String"));
        log = run("TRUE");
        assertTrue(log.contains("had 0 messages"));
        assertFalse(log.contains("contents type"));
        // A value of false must leave standard error completely empty.
        assertEquals("", run("false", "-Hello"));
    }
}
