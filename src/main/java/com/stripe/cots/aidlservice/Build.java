/*
 * Runs a small instruction interpreter over shared slot arrays. Each execute(opcode) call applies
 * one instruction to the int and Object stacks and returns 0 when handled, or the opcode itself
 * when it is not recognized. Opcode 0 falls into that unrecognized case and so also yields 0. The
 * int and Object arrays share one stackTop index, so a slot holds whichever kind the last
 * instruction wrote there. Constructors seed fixed slots 8–11 that later instructions copy onto
 * the stack, and callers pass data in through operand and baseObject and read results from flag
 * and result.
 */
package com.stripe.cots.aidlservice;

// Small stack machine: execute() runs one instruction and returns 0, or the opcode itself when it is unknown.
public class Build
{
  /**
   * The int and Object arrays are addressed with the same index, so a push past slot 11 or a pop
   * at stackTop 0 throws ArrayIndexOutOfBoundsException.
   */
  private final int[] intStack = new int[12];
  private final long[] longStack = new long[12];
  private final float[] floatStack = new float[12];
  private final double[] doubleStack = new double[12];
  private final Object[] objectStack = new Object[12];
  /**
   * Index of the next free slot: a push writes here and then increments it, and once it passes 7,
   * pushes overwrite the values seeded into slots 8–11.
   */
  private int stackTop;
  /**
   * Stays -1 until opcode 2 sets it, and opcodes 3 and 15 then read at it and advance it by one,
   * so using them before opcode 2 reads index -1 and throws.
   */
  private int readIndex;

  /**
   * Among these public fields, execute reads only operand (opcodes 2 and 12) and baseObject
   * (opcodes 4 and 29), and writes only flag and result, while the long, double and float fields
   * are not accessed by it.
   */
  public long longResult;
  public long longOperand;
  public Object result;
  public Object baseObject;
  public int flag;
  public int operand;
  public double saasRatio;
  public double terminalRatio;
  public float sdkScale;
  public float buildRatio;

  /**
   * Seeds the objects into slots 8 and 9 and the ints into 10 and 11, above the working area, so
   * the stack can start empty at 0 while these values stay reachable.
   */
  public Build(Object firstObject, Object secondObject, int firstInt, int secondInt)
  {
    this.objectStack[8] = firstObject;
    this.objectStack[9] = secondObject;
    this.intStack[10] = firstInt;
    this.intStack[11] = secondInt;
    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(Object firstObject, Object secondObject)
  {
    this.objectStack[8] = firstObject;
    this.objectStack[9] = secondObject;
    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build()
  {
    this.stackTop = 0;
    this.readIndex = -1;
  }

  public Build(Object firstObject)
  {
    this.objectStack[8] = firstObject;
    this.stackTop = 0;
    this.readIndex = -1;
  }

  /**
   * Dispatches on the opcode, and every recognized case returns 0, either directly or, for 11 and
   * 12, through the break to the final return.
   */
  public int execute(int opcode)
  {
    // The value written to flag for a true test in opcodes 5, 17 and 43.
    int flagValue = 1;
    int top;
    Object value;
    switch (opcode) {
    // Unknown opcodes come back unchanged, so a nonzero return tells the caller the instruction
    // was not handled.
    default:
      return opcode;
    case 70:
      this.intStack[(this.stackTop++)] = 24;
      return 0;
    case 69:
      // Adds a constant to the top int and pushes a copy, so the stack grows by one: with stack
      // [5], this writes 15 to slot 1, makes slot 0 equal to 20, copies 20 into slot 1 and leaves
      // stackTop at 2; opcodes 66, 58, 48, 42 and 13 follow the same pattern with other constants.
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 15;
      this.stackTop = top;
      this.intStack[top - 1] += this.intStack[top];
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 68:
      this.intStack[(this.stackTop++)] = 0;
      return 0;
    case 71:
      this.intStack[(this.stackTop++)] = 14;
      return 0;
    case 67:
      this.intStack[(this.stackTop++)] = 26;
      return 0;
    case 66:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 43;
      this.stackTop = top;
      this.intStack[top - 1] += this.intStack[top];
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 65:
      this.intStack[(this.stackTop++)] = 54;
      return 0;
    case 64:
      this.intStack[(this.stackTop++)] = 88;
      return 0;
    case 63:
      this.intStack[(this.stackTop++)] = 91;
      return 0;
    case 62:
      this.intStack[(this.stackTop++)] = 94;
      return 0;
    case 61:
      // Duplicates the top int and then pushes 128, raising stackTop by two: [7] becomes [7, 7,
      // 128].
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      this.stackTop = top + 2;
      this.intStack[top + 1] = 128;
      return 0;
    case 60:
      this.intStack[(this.stackTop++)] = 123;
      return 0;
    case 59:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.objectStack[top] = null;
      value = this.objectStack[top];
      this.objectStack[top] = null;
      this.intStack[top] = ((int[]) value).length;
      return 0;
    case 58:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 111;
      this.stackTop = top;
      this.intStack[top - 1] += this.intStack[top];
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 57:
      // Overwrites the top slot in place, clearing its object and setting its int to 2, so
      // stackTop ends where it began.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.objectStack[top - 1] = null;
      this.stackTop = top;
      this.intStack[top - 1] = 2;
      return 0;
    case 56:
      // Adds the top two ints, duplicates the sum and pushes 128: [3, 4] becomes [7, 7, 128] with
      // stackTop one higher.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.intStack[top - 2] += this.intStack[top - 1];
      this.stackTop = top;
      this.intStack[top - 1] = this.intStack[top - 2];
      this.stackTop = top + 1;
      this.intStack[top] = 128;
      return 0;
    case 55:
      this.intStack[(this.stackTop++)] = 111;
      return 0;
    case 54:
      // Copies the top int into flag without popping it, unlike opcode 24.
      this.flag = this.intStack[this.stackTop - 1];
      return 0;
    case 53:
      this.intStack[(this.stackTop++)] = 84;
      return 0;
    case 52:
      this.intStack[(this.stackTop++)] = 77;
      return 0;
    case 51:
      // Pops the divisor and divides the slot below by it with Java integer division, which
      // truncates toward zero ([7, 2] gives [3]), and a zero divisor throws ArithmeticException.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.intStack[top - 2] /= this.intStack[top - 1];
      return 0;
    case 50:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 52;
      this.stackTop = top + 2;
      this.intStack[top + 1] = 0;
      return 0;
    case 49:
      this.intStack[(this.stackTop++)] = 37;
      return 0;
    case 48:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 115;
      this.stackTop = top;
      this.intStack[top - 1] += this.intStack[top];
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 47:
      this.intStack[(this.stackTop++)] = 117;
      return 0;
    case 46:
      // Reduces the top int modulo 2 and then pops that slot, so the stack shrinks by one and the
      // computed parity is left outside the live area.
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 2;
      this.stackTop = top;
      this.intStack[top - 1] %= this.intStack[top];
      this.stackTop = top - 1;
      this.objectStack[top - 1] = null;
      return 0;
    case 45:
      // Takes two slots, a null object followed by the int 1.
      top = this.stackTop;
      this.stackTop = top + 1;
      this.objectStack[top] = null;
      this.stackTop = top + 2;
      this.intStack[top + 1] = 1;
      return 0;
    case 44:
      this.intStack[(this.stackTop++)] = 0;
      return 0;
    case 43:
      // Pops an int and sets flag to 1 only when that int was 0, the opposite of opcode 17.
      this.flag = this.intStack[--this.stackTop] != 0 ? 0 : flagValue;
      return 0;
    case 42:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 55;
      this.stackTop = top;
      this.intStack[top - 1] += this.intStack[top];
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 41:
      // Pushes 2 and 2, then keeps one slot holding 2 % 2, so the net effect is a single pushed 0.
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 2;
      this.stackTop = top + 2;
      this.intStack[top + 1] = 2;
      this.stackTop = top + 1;
      this.intStack[top] %= this.intStack[top + 1];
      return 0;
    case 40:
      this.intStack[(this.stackTop++)] = 3;
      return 0;
    case 39:
      // Replaces the top slot with the object seeded into slot 8, keeping stackTop the same.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.objectStack[top - 1] = null;
      this.stackTop = top;
      this.objectStack[top - 1] = this.objectStack[8];
      return 0;
    case 38:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 2;
      this.stackTop = top;
      this.intStack[top - 1] %= this.intStack[top];
      return 0;
    case 37:
      // Duplicates the top int.
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 36:
      this.intStack[(this.stackTop++)] = 29;
      return 0;
    case 35:
      this.intStack[(this.stackTop++)] = 1;
      return 0;
    case 34:
      // Pushes the slot 8 object and then a null, raising stackTop by two.
      top = this.stackTop;
      this.stackTop = top + 1;
      this.objectStack[top] = this.objectStack[8];
      this.stackTop = top + 2;
      this.objectStack[top + 1] = null;
      return 0;
    case 33:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 128;
      this.stackTop = top;
      this.intStack[top - 1] %= this.intStack[top];
      return 0;
    case 32:
      // Adds the top two ints and copies the sum into the upper slot: [3, 4] becomes [7, 7] with
      // the same stackTop.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.intStack[top - 2] += this.intStack[top - 1];
      this.stackTop = top;
      this.intStack[top - 1] = this.intStack[top - 2];
      return 0;
    case 31:
      this.intStack[(this.stackTop++)] = 47;
      return 0;
    case 30:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 2;
      this.stackTop = top + 2;
      this.intStack[top + 1] = 2;
      return 0;
    case 29:
      // Clears every object slot below stackTop, then restarts the stack holding only baseObject
      // in slot 0; slots at or above the old stackTop, including seeded ones when it was 8 or
      // less, are kept.
      for (int i = this.stackTop - 1; i >= 0; i--)
        this.objectStack[i] = null;
      this.stackTop = 1;
      this.objectStack[0] = this.baseObject;
      return 0;
    case 28:
      this.intStack[(this.stackTop++)] = 40;
      return 0;
    case 27:
      this.intStack[(this.stackTop++)] = 97;
      return 0;
    case 26:
      this.intStack[(this.stackTop++)] = 50;
      return 0;
    case 25:
      this.intStack[(this.stackTop++)] = 71;
      return 0;
    case 24:
      this.flag = this.intStack[--this.stackTop];
      return 0;
    case 23:
      // Pushes a copy of the top int reduced modulo 128: [300] becomes [300, 44].
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      this.stackTop = top + 2;
      this.intStack[top + 1] = 128;
      this.stackTop = top + 1;
      this.intStack[top] %= this.intStack[top + 1];
      return 0;
    case 22:
      // Pops the top int and adds it into the one below: [3, 4] becomes [7].
      top = this.stackTop;
      this.stackTop = top - 1;
      this.intStack[top - 2] += this.intStack[top - 1];
      return 0;
    case 21:
      this.intStack[(this.stackTop++)] = 73;
      return 0;
    case 20:
      // Replaces the top object with the length of that int array in the same slot, and throws
      // ClassCastException if the object is not an int[].
      top = this.stackTop;
      value = this.objectStack[top - 1];
      this.objectStack[top - 1] = null;
      this.intStack[top - 1] = ((int[]) value).length;
      return 0;
    case 19:
      this.objectStack[(this.stackTop++)] = null;
      return 0;
    case 18:
      this.objectStack[--this.stackTop] = null;
      return 0;
    case 17:
      // Pops an int and sets flag to 1 when it is nonzero, 0 otherwise.
      this.flag = this.intStack[--this.stackTop] == 0 ? 0 : flagValue;
      return 0;
    case 16:
      top = this.stackTop;
      this.stackTop = top - 1;
      this.intStack[top - 2] %= this.intStack[top - 1];
      return 0;
    case 15:
      // Reads the int at readIndex into flag and advances readIndex, leaving stackTop unchanged.
      this.flag = this.intStack[(this.readIndex++)];
      return 0;
    case 14:
      this.intStack[(this.stackTop++)] = 128;
      return 0;
    case 13:
      top = this.stackTop;
      this.stackTop = top + 1;
      this.intStack[top] = 9;
      this.stackTop = top;
      this.intStack[top - 1] += this.intStack[top];
      this.stackTop = top + 1;
      this.intStack[top] = this.intStack[top - 1];
      return 0;
    case 12:
      // Pushes the caller-set operand, then falls through to the shared return 0.
      this.intStack[(this.stackTop++)] = this.operand;
      break;
    case 11:
      break;
    case 10:
      // Moves the top object into result and clears its slot, but does not lower stackTop.
      top = this.stackTop;
      value = this.objectStack[top - 1];
      this.objectStack[top - 1] = null;
      this.result = value;
      return 0;
    case 9:
      // Computes the modulo of the top two ints, then drops both slots, so stackTop falls by two
      // and the result sits outside the live area.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.intStack[top - 2] %= this.intStack[top - 1];
      this.stackTop = top - 2;
      this.objectStack[top - 2] = null;
      return 0;
    case 8:
      this.intStack[(this.stackTop++)] = 2;
      return 0;
    case 7:
      // Clears the top object slot, leaving stackTop at its original value.
      top = this.stackTop;
      this.stackTop = top - 1;
      this.objectStack[top - 1] = null;
      this.stackTop = top;
      this.objectStack[top - 1] = null;
      return 0;
    case 6:
      top = this.stackTop;
      // Duplicates the top object reference.
      this.stackTop = top + 1;
      this.objectStack[top] = this.objectStack[top - 1];
      return 0;
    case 5:
      // Pops an object and sets flag to 1 only when it was null.
      top = this.stackTop - 1;
      this.stackTop = top;
      value = this.objectStack[top];
      this.objectStack[top] = null;
      this.flag = value != null ? 0 : flagValue;
      return 0;
    case 4:
      this.objectStack[(this.stackTop++)] = this.baseObject;
      return 0;
    case 3:
      // Hands the object at readIndex to result, clears that slot and advances readIndex, so
      // repeated calls walk upward through the slots freed by opcode 2.
      top = this.readIndex;
      this.readIndex = top + 1;
      value = this.objectStack[top];
      this.objectStack[top] = null;
      this.result = value;
      return 0;
    case 2:
      // Pops operand slots and points readIndex at the lowest popped one: with stackTop 5 and
      // operand 2, both become 3, so opcodes 3 or 15 then read slots 3 and 4.
      this.readIndex = this.stackTop -= this.operand;
      return 0;
    case 1:
      // Pushes the object seeded into slot 8 by the constructor.
      this.objectStack[(this.stackTop++)] = this.objectStack[8];
      return 0;
    }
    return 0;
  }
}
