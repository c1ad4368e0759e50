/*
 * Interprets single opcodes for a small stack machine that takes inputs and gives outputs through
 * public fields. Five typed arrays share one stackTop index, so a push of any type moves the top
 * for all of them, and an int opcode may clear an object slot. Constructors place their arguments
 * in fixed object slots from 6 upward, and some opcodes use fixed slots as scratch cells. Opcode 4
 * opens a read window that opcodes 5, 11 and 24 then consume in order.
 */
package com.stripe.cots.content;

public class Build {
  /**
   * Opcodes 20, 24, 27 and 29 write intRegister and 11 writes longRegister; execute never writes
   * floatRegister or doubleResult.
   */
  public int intRegister;
  public long longRegister;
  public float floatRegister;
  public double doubleResult;

  /**
   * objectOperand feeds opcode 1 and longOperand feeds 6, while intOperand is pushed by 14 but
   * used as a pop count by 4; execute never reads doubleOperand or floatOperand.
   */
  public double doubleOperand;
  public Object objectOperand;
  public float floatOperand;
  public int intOperand;
  public Object objectResult;
  public long longOperand;

  /**
   * Each array has 14 slots, so a push past index 13 throws ArrayIndexOutOfBoundsException, and
   * because pushes start at slot 0 a stack deeper than six entries overlaps the argument slots.
   */
  private final int[] intStack = new int[14];
  private final long[] longStack = new long[14];
  private final float[] floatStack = new float[14];
  private final double[] doubleStack = new double[14];
  private final Object[] objectStack = new Object[14];

  private int stackTop;
  /**
   * Stays -1 until opcode 4 sets it, so opcodes 5, 11 and 24 need a prior 4 to avoid reading index
   * -1.
   */
  private int readIndex;

  /**
   * Every constructor starts with an empty stack and no read window; they differ only in how many
   * argument slots they fill.
   */
  public Build(Object objectArg1, Object objectArg2, Object objectArg3) {
    objectStack[6] = objectArg1;
    objectStack[7] = objectArg2;
    objectStack[8] = objectArg3;

    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(Object objectArg1, Object objectArg2, Object objectArg3, Object objectArg4) {
    objectStack[6] = objectArg1;
    objectStack[7] = objectArg2;
    objectStack[8] = objectArg3;
    objectStack[9] = objectArg4;

    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(
      Object objectArg1,
      Object objectArg2,
      Object objectArg3,
      Object objectArg4,
      Object objectArg5) {
    objectStack[6] = objectArg1;
    objectStack[7] = objectArg2;
    objectStack[8] = objectArg3;
    objectStack[9] = objectArg4;
    objectStack[10] = objectArg5;

    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(
      Object objectArg1,
      Object objectArg2,
      Object objectArg3,
      Object objectArg4,
      Object objectArg5,
      Object objectArg6) {
    objectStack[6] = objectArg1;
    objectStack[7] = objectArg2;
    objectStack[8] = objectArg3;
    objectStack[9] = objectArg4;
    objectStack[10] = objectArg5;
    objectStack[11] = objectArg6;

    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(Object objectArg1, Object objectArg2) {
    objectStack[6] = objectArg1;
    objectStack[7] = objectArg2;

    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(Object objectArg1) {
    objectStack[6] = objectArg1;

    this.stackTop = 0;
    this.readIndex = -1;
  }

  // Runs one stack-machine opcode; returns 0 when handled, otherwise the opcode itself.
  public int execute(int c) {
    switch (c) {
      case 1:
        {
          objectStack[stackTop++] = objectOperand;
          return 0;
        }
      case 2:
        {
          stackTop--;
          Object value = objectStack[stackTop];
          objectStack[stackTop] = null;
          // Object slot 10 is the scratch cell shared by opcodes 2 and 3, and it is the same slot
          // that holds the fifth constructor argument.
          objectStack[10] = value;
          return 0;
        }
      case 3:
        {
          objectStack[stackTop++] = objectStack[10];
          return 0;
        }
      case 4:
        {
          // Drops intOperand entries at once and points readIndex at the first dropped slot;
          // stackTop 3 and intOperand 2 give stackTop 1, so later reads take slots 1 and then 2.
          stackTop -= intOperand;
          readIndex = stackTop;
          return 0;
        }
      case 5:
        {
          objectResult = objectStack[readIndex];
          objectStack[readIndex++] = null;
          return 0;
        }
      case 6:
        {
          longStack[stackTop++] = longOperand;
          return 0;
        }
      case 7:
        {
          stackTop--;
          // Long slots 12 (opcodes 7 and 10) and 7 (opcodes 12 and 15) act as two separate
          // save-and-restore cells.
          longStack[12] = longStack[stackTop];
          return 0;
        }
      case 8:
        {
          objectStack[stackTop++] = objectStack[6];
          return 0;
        }
      case 9:
        {
          objectStack[--stackTop] = null;
          return 0;
        }
      case 10:
        {
          longStack[stackTop++] = longStack[12];
          return 0;
        }
      case 11:
        {
          longRegister = longStack[readIndex++];
          return 0;
        }
      case 12:
        {
          stackTop--;
          longStack[7] = longStack[stackTop];
          return 0;
        }
      case 13:
        {
          longStack[stackTop++] = 0L;
          return 0;
        }
      case 14:
        {
          intStack[stackTop++] = intOperand;
          return 0;
        }
      case 15:
        {
          longStack[stackTop++] = longStack[7];
          return 0;
        }
      case 16:
        {
          stackTop--;
          objectStack[stackTop] = null;
          int tmp = stackTop;
          stackTop++;
          intStack[tmp] = 1;
          return 0;
        }
      case 17:
        {
          intStack[stackTop++] = 2;
          return 0;
        }
      case 18:
        {
          stackTop--;
          // Pops the divisor, reduces the next int by it, then drops that entry too, so the stack
          // ends two shorter; a zero divisor throws ArithmeticException.
          intStack[stackTop - 1] %= intStack[stackTop];
          objectStack[--stackTop] = null;
          return 0;
        }
      case 19:
        return 0;
      case 20:
        intRegister = intStack[stackTop - 1];
        return 0;
      case 21:
        {
          intStack[stackTop++] = 79;
          return 0;
        }
      case 22:
        {
          stackTop--;
          intStack[stackTop - 1] += intStack[stackTop];
          return 0;
        }
      case 23:
        {
          // The left-hand index is read before stackTop++, so slot s-1 is copied into slot s,
          // duplicating the top int.
          intStack[stackTop] = intStack[stackTop++ - 1];
          return 0;
        }
      case 24:
        {
          intRegister = intStack[readIndex++];
          return 0;
        }
      case 25:
        {
          // Writes 128 just above the top without pushing it, then reduces the top in place, so
          // 300 becomes 300 % 128 = 44.
          intStack[stackTop] = 128;
          intStack[stackTop - 1] %= intStack[stackTop];
          return 0;
        }
      case 26:
        {
          stackTop--;
          intStack[stackTop - 1] %= intStack[stackTop];
          return 0;
        }
      case 27:
        {
          // Pops and yields 1 when the value was zero and 0 otherwise; opcode 29 gives the
          // opposite.
          intRegister = (intStack[--stackTop] != 0) ? 0 : 1;
          return 0;
        }
      case 28:
        {
          intStack[stackTop++] = 101;
          return 0;
        }
      case 29:
        {
          intRegister = (intStack[--stackTop] == 0) ? 0 : 1;
          return 0;
        }
      case 30:
        {
          objectResult = objectStack[stackTop - 1];
          objectStack[stackTop - 1] = null;
          return 0;
        }
      case 31:
        {
          intStack[stackTop] = 2;
          intStack[stackTop - 1] %= intStack[stackTop];
          objectStack[--stackTop] = null;
          return 0;
        }
      case 32:
        {
          // Pushes 2, then reduces it by the 2 written above it, leaving 2 % 2 = 0 on top.
          intStack[stackTop++] = 2;
          intStack[stackTop] = 2;
          intStack[stackTop - 1] %= intStack[stackTop];
          return 0;
        }
      case 33:
        {
          intStack[stackTop++] = 2;
          intStack[stackTop++] = 2;
          return 0;
        }
      case 34:
        {
          intStack[stackTop++] = 18269;
          intStack[stackTop++] = 0;
          return 0;
        }
      case 35:
        {
          intStack[stackTop++] = 0;
          return 0;
        }
      case 36:
        {
          stackTop--;
          intStack[stackTop - 1] -= intStack[stackTop];
          return 0;
        }
      default:
        return c;
    }
  }
}
