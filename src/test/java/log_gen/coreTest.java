/*
 * Runs the generator's main with standard output captured, checking line counts, line format and
 * the usage message.
 */
package log_gen;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class coreTest{
static private final ByteArrayOutputStream out = new ByteArrayOutputStream();
// Clojure fixes *out* to System.out when it first loads, so redirect before log_gen.core is touched.
static{
  System.setOut(new PrintStream(out, true));
}

static private String[] run(String... args){
  // Clears earlier output so each run sees only its own lines.
  out.reset();
  core.main(args);
  // Trailing empty strings are dropped by split, so a final newline adds no element.
  return out.toString().split("\\R");
}

@Test
public void writesCountLinesOrTen(){
  String[] lines = run("3");
  assertEquals(3, lines.length);
  for(String line : lines)
    assertTrue(line, line.matches("\\d{4}-\\d\\d-\\d\\dT[\\d:.]+Z (DEBUG|INFO|WARN|ERROR) \\S.*"));
  assertEquals(10, run().length);
}

@Test
public void badCountPrintsUsageOnly(){
  assertArrayEquals(new String[]{"usage: log-gen [count]"}, run("abc"));
}

}
