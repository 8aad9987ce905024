/*
 * A function declaration whose body is a control-flow graph of blocks joined by jumps. Visiting
 * walks the name, parameters, return type, every block and then the conditional jumps. mutate
 * rewrites each statement, rebuilds only the blocks whose statement lists changed, and remaps
 * every jump, plus the start and exit blocks, onto the rebuilt blocks. modifyCfg then copies every
 * other field into a new declaration.
 */
package com.intellij.rml.dfa.ir.ast

import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.rml.dfa.ir.IrLocation
import com.intellij.rml.dfa.ir.cfg.IrCFGBlock
import com.intellij.rml.dfa.ir.cfg.IrCfg
import com.intellij.rml.dfa.ir.cfg.IrConditionalJump
import com.intellij.rml.dfa.ir.cfg.IrJump
import com.intellij.rml.dfa.ir.cfg.IrUnconditionalJump

class IrFunctionDecl(
  override val name: IrFunctionID,
  val parameters: List<IrParameterDecl>,
  val parametersMayBeAliased: List<Set<Int>>,
  val isPrivate: Boolean,
  val isStaticInitializerFunction: Boolean,
  val body: IrCfg,
  override val location: IrLocation,
  val returnType: IrType? = null,
) : UserDataHolderBase(), IrTopLevelDecl {
  override fun accept(visitor: IrTopLevelVisitor) = visitor.visitFunctionDecl(this)

  override fun acceptChildren(visitor: IrVisitor) {
    name.accept(visitor)
    parameters.forEach { it.accept(visitor) }
    returnType?.accept(visitor)

    for (block in body.blocks) block.accept(visitor)

    // Only conditional jumps carry a condition to visit, and each is given the block it leaves;
    // unconditional jumps are skipped.
    for ((block, jump) in body.jumps) if (jump is IrConditionalJump) jump.accept(visitor, block)
  }

  fun mutate(mutator: (IrStatement) -> IrStatement): IrTopLevelDecl {
    val cfg = body

    val blockMapping = mutableMapOf<IrCFGBlock, IrCFGBlock>()

    val newBlocks: Set<IrCFGBlock> = cfg.blocks.map { block ->
      val newInstructions = block.instructions.map(mutator)
      // An unchanged block keeps its identity, so it needs no entry in blockMapping.
      if (block.instructions != newInstructions) {
        IrCFGBlock.create(newInstructions).also { blockMapping[block] = it }
      } else {
        block
      }
    }.toSet()

    // When no statement changed, the same declaration is returned and no new graph is built.
    if (blockMapping.isEmpty()) return this

    // Both ends of each edge are remapped; with B rebuilt as B', the edge A to B becomes A to B',
    // and the edge from B becomes an edge from B'.
    val newJumps = cfg.jumps.map { (block, jump) ->
      mapBlock(blockMapping, block) to mapTargets(jump, blockMapping)
    }.toMap()

    return modifyCfg(IrCfg(newBlocks, newJumps, mapBlock(blockMapping, cfg.startBlock), mapBlock(blockMapping, cfg.exitBlock)))
  }

  fun modifyCfg(newCfg: IrCfg): IrFunctionDecl {
    return IrFunctionDecl(
      name, parameters, parametersMayBeAliased, isPrivate, isStaticInitializerFunction,
      newCfg, location, returnType
    )
  }

  override fun toString() = name.toString()

  /**
   * Blocks missing from the map are the unchanged ones and map to themselves.
   */
  private fun mapBlock(blockMapping: Map<IrCFGBlock, IrCFGBlock>, block: IrCFGBlock): IrCFGBlock {
    return blockMapping[block] ?: block
  }

  private fun mapTargets(jump: IrJump, blockMapping: Map<IrCFGBlock, IrCFGBlock>): IrJump {
    return when (jump) {
      is IrConditionalJump -> IrConditionalJump(
        jump.condition, mapBlock(blockMapping, jump.trueBranch), mapBlock(blockMapping, jump.falseBranch)
      )
      is IrUnconditionalJump -> IrUnconditionalJump(mapBlock(blockMapping, jump.nextBlock))
    }
  }
}
