/*
 * Turns a string into a compact text form: single characters and repeated runs are replaced by
 * codes from a dictionary that grows as the input is read. The codes are written as a bit stream,
 * and each group of six bits becomes one character of ALPHABET. All work happens in one static
 * method, and the dictionary, the current code width and the partial six-bit group are local
 * variables, so calls share no state. Codes 0 and 1 introduce a literal 8-bit or 16-bit character,
 * code 2 ends the stream, and dictionary entries are numbered from 3.
 */
package app.events;

import ae.ActivityBinder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// LZ-style compression whose output is written with a 64-character alphabet.
public final class Compressor {

    /**
     * Only indices 0 to 63 are ever read, since every index is a completed six-bit group; any
     * decoder must use the same character order.
     */
    public static final char[] ALPHABET =
            "aKAmRIHjBy37LlMCTzxtpgVQb0DfU98wkdPJecYGFNhu6-so2+Er$S15viOZqn4XW".toCharArray();

    static {
        new HashMap<>();
    }

    /**
     * A null input gives "", but an empty string still produces the end marker: code 2 in two bits
     * plus four padding bits is group 16, so the result is ALPHABET[16] followed by a space.
     */
    public static String compress(String input) {
        if (input == null) {
            return "";
        }
        // Next dictionary code to hand out; it starts at 3 because codes 0, 1 and 2 are reserved
        // for the literal and end markers.
        int curPath = 3;
        // codeSize is the bit width of every code written, and codeSizeMax counts down the codes
        // left before that width grows. For example, after two codes the count reaches 0, becomes
        // 2^2 = 4 and the width becomes 3; after four more it becomes 8 and the width 4.
        int codeSize = 2;
        double codeSizeMax = 2;
        String curData = "";

        StringBuilder result = new StringBuilder();
        Map<String, Integer> dictionary = new HashMap<>();
        // Single characters that have a dictionary code but have not yet been written. The first
        // occurrence goes out as a literal, and later ones go out as their code.
        Set<String> marked = new HashSet<>();

        StringBuilder binOutput = new StringBuilder(input.length() / 3);
        // bitsUsed counts the bits already in the current group (0 to 5), and bitsBuilding holds
        // them.
        int bitsUsed = 0;
        int bitsBuilding = 0;

        for (char k : input.toCharArray()) {
            String key = String.valueOf(k);
            // Every new character gets a code before matching, so a one-character curData is
            // always found in the dictionary when it is written.
            if (!dictionary.containsKey(key)) {
                dictionary.put(key, curPath++);
                marked.add(key);
            }
            String newData = ActivityBinder.concat(curData, key);
            // The match keeps growing while the longer string is known. Once it isn't, the longest
            // known prefix, curData, is written.
            if (dictionary.containsKey(newData)) {
                curData = newData;
            } else {
                if (marked.contains(curData)) {
                    // Characters below 256 fit in 8 bits. They are written as code 0 (codeSize
                    // zero bits) followed by the character's 8 bits.
                    if (curData.charAt(0) < 256) {
                        for (int i = 0; i < codeSize; i++) {
                            bitsBuilding = (bitsBuilding << 1);
                            // The sixth bit completes a group worth 0 to 63. The group is emitted
                            // and both counters are reset.
                            if (bitsUsed == 5) {
                                binOutput.append(ALPHABET[bitsBuilding]);
                                bitsUsed = bitsBuilding = 0;
                            } else {
                                bitsUsed++;
                            }
                        }
                        int value = curData.charAt(0);
                        for (int i = 0; i < 8; i++) {
                            // Bits go out lowest first; for example 'A' (65) is written as
                            // 1,0,0,0,0,0,1,0.
                            bitsBuilding = (bitsBuilding << 1) | value % 2;
                            if (bitsUsed == 5) {
                                binOutput.append(ALPHABET[bitsBuilding]);
                                bitsUsed = bitsBuilding = 0;
                            } else {
                                bitsUsed++;
                            }
                            value = value >> 1;
                        }
                    } else {
                        // the code 1 marks a 16-bit character
                        int marker = 1;
                        for (int i = 0; i < codeSize; i++) {
                            bitsBuilding = (bitsBuilding << 1) | marker;
                            if (bitsUsed == 5) {
                                binOutput.append(ALPHABET[bitsBuilding]);
                                bitsUsed = bitsBuilding = 0;
                            } else {
                                bitsUsed++;
                            }
                            marker = 0;
                        }
                        int value = curData.charAt(0);
                        // Characters of 256 or more take all 16 bits of the char.
                        for (int i = 0; i < 16; i++) {
                            bitsBuilding = (bitsBuilding << 1) | value % 2;
                            if (bitsUsed == 5) {
                                binOutput.append(ALPHABET[bitsBuilding]);
                                bitsUsed = bitsBuilding = 0;
                            } else {
                                bitsUsed++;
                            }
                            value = value >> 1;
                        }
                    }
                    // A literal counts against the width here and again below, because the
                    // dictionary gained two codes: one for the character itself and one for
                    // newData. This keeps the width in step with the largest code.
                    codeSizeMax--;
                    if (codeSizeMax == 0) {
                        codeSizeMax = Math.pow(2, codeSize);
                        codeSize++;
                    }
                    // Once written, the character is unmarked, so its later occurrences are sent
                    // as its dictionary code.
                    marked.remove(curData);
                } else {
                    // A known string is written as its dictionary code in codeSize bits, lowest
                    // bit first.
                    int value = dictionary.get(curData);
                    for (int i = 0; i < codeSize; i++) {
                        bitsBuilding = (bitsBuilding << 1) | (value % 2);
                        if (bitsUsed == 5) {
                            binOutput.append(ALPHABET[bitsBuilding]);
                            bitsUsed = bitsBuilding = 0;
                        } else {
                            bitsUsed++;
                        }
                        value = value >> 1;
                    }
                }
                codeSizeMax--;
                if (codeSizeMax == 0) {
                    codeSizeMax = Math.pow(2, codeSize);
                    codeSize++;
                }
                // The failed extension gets the next code, and matching restarts from the current
                // character.
                dictionary.put(newData, curPath++);
                curData = key;
            }
        }
        // Flushes the last pending match with the same rules, but adds no dictionary entry.
        if (!curData.isEmpty()) {
            if (marked.contains(curData)) {
                if (curData.charAt(0) < 256) {
                    for (int i = 0; i < codeSize; i++) {
                        bitsBuilding = (bitsBuilding << 1);
                        if (bitsUsed == 5) {
                            binOutput.append(ALPHABET[bitsBuilding]);
                            bitsUsed = bitsBuilding = 0;
                        } else {
                            bitsUsed++;
                        }
                    }
                    int value = curData.charAt(0);
                    for (int i = 0; i < 8; i++) {
                        bitsBuilding = (bitsBuilding << 1) | value % 2;
                        if (bitsUsed == 5) {
                            binOutput.append(ALPHABET[bitsBuilding]);
                            bitsUsed = bitsBuilding = 0;
                        } else {
                            bitsUsed++;
                        }
                        value = value >> 1;
                    }
                } else {
                    // the code 1 marks a 16-bit character
                    int marker = 1;
                    for (int i = 0; i < codeSize; i++) {
                        bitsBuilding = (bitsBuilding << 1) | marker;
                        if (bitsUsed == 5) {
                            binOutput.append(ALPHABET[bitsBuilding]);
                            bitsUsed = bitsBuilding = 0;
                        } else {
                            bitsUsed++;
                        }
                        marker = 0;
                    }
                    int value = curData.charAt(0);
                    for (int i = 0; i < 16; i++) {
                        bitsBuilding = (bitsBuilding << 1) | value % 2;
                        if (bitsUsed == 5) {
                            binOutput.append(ALPHABET[bitsBuilding]);
                            bitsUsed = bitsBuilding = 0;
                        } else {
                            bitsUsed++;
                        }
                        value = value >> 1;
                    }
                }
                codeSizeMax--;
                if (codeSizeMax == 0) {
                    codeSizeMax = Math.pow(2, codeSize);
                    codeSize++;
                }
                marked.remove(curData);
            } else {
                int value = dictionary.get(curData);
                for (int i = 0; i < codeSize; i++) {
                    bitsBuilding = (bitsBuilding << 1) | (value % 2);
                    if (bitsUsed == 5) {
                        binOutput.append(ALPHABET[bitsBuilding]);
                        bitsUsed = bitsBuilding = 0;
                    } else {
                        bitsUsed++;
                    }
                    value = value >> 1;
                }
            }
            codeSizeMax--;
            if (codeSizeMax == 0) {
                codeSizeMax = Math.pow(2, codeSize);
                codeSize++;
            }
        }

        // Writes the end-of-stream code 2 at the current width.
        int value = 2;
        for (int i = 0; i < codeSize; i++) {
            bitsBuilding = (bitsBuilding << 1) | (value % 2);
            if (bitsUsed == 5) {
                binOutput.append(ALPHABET[bitsBuilding]);
                bitsUsed = bitsBuilding = 0;
            } else {
                bitsUsed++;
            }
            value = value >> 1;
        }

        // Pads with zero bits until the six-bit group is full. If the group was empty, this adds a
        // whole character of padding. The output always ends with one space.
        while (true) {
            bitsBuilding = (bitsBuilding << 1);
            if (bitsUsed == 5) {
                result.append(binOutput.append(ALPHABET[bitsBuilding]).toString()).append(" ");
                break;
            } else {
                bitsUsed++;
            }
        }
        return result.toString();
    }
}
