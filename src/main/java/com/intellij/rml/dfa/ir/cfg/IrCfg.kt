/*
 * A function body's control-flow graph: its blocks, each block's outgoing jump, and the entry and
 * exit blocks.
 */
package com.intellij.rml.dfa.ir.cfg

class IrCfg(
  val blocks: Set<IrCFGBlock>,
  val jumps: Map<IrCFGBlock, IrJump>,
  val startBlock: IrCFGBlock,
  val exitBlock: IrCFGBlock,
)
