import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.math.BigDecimal;

// Prints each line of a text file with its number, then the total of the lines that end in a number.
public class Example {
    public static void main(String[] args) throws IOException {
        File file = new File(args[0]);
        if (!file.exists()) {
            System.out.println("no such file: " + args[0]);
            System.exit(1);
        }
        BigDecimal total = BigDecimal.valueOf(0);
        try (LineNumberReader in = new LineNumberReader(new FileReader(file))) {
            for (String line; (line = in.readLine()) != null; ) {
                System.out.println(in.getLineNumber() + ": " + line);
                // Trimming first keeps leading spaces from making an empty first word. A blank
                // line still splits to one empty word, which BigDecimal rejects, so that line is
                // skipped by the catch below.
                String[] words = line.trim().split("\\s+");
                try {
                    total = total.add(new BigDecimal(words[words.length - 1]));
                } catch (NumberFormatException notANumber) {
                    // no number at the end of this line
                }
            }
        }
        // The total keeps full precision and is only rounded for printing. For example, 1.005
        // prints as 1.01.
        System.out.println("total: " + total.setScale(2, BigDecimal.ROUND_HALF_UP));
    }
}
